/*
 * Turns app resources into feed items for the GalleryView passed to the constructor, and plays
 * short raw sound clips. loadGallery pairs the titles and descriptions string arrays with drawable
 * ids read by reflection from DrawableIds. loadLinks finds its resources by names built from an
 * id. Both methods hand their result to the view through showItems instead of returning it.
 */
package app.gallery.mvp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.model.FeedItem;
import mods.minecraft.furniture.decocraft.R;

public final class GalleryPresenterImpl implements GalleryPresenter {
    /**
     * Contains mvp view methods call
     */
    public final GalleryView view;

    @Override
    public void loadGallery(Context context) {
        try {
            List<FeedItem> gallery = new ArrayList<>();
            String[] titles = context.getResources().getStringArray(R.array.titles);
            String[] descriptions = context.getResources().getStringArray(R.array.descriptions);
            ArrayList<Integer> imageIds = new ArrayList<>();
            // Preview images are the drawable ids whose field names contain "image_"
            Field[] fields = DrawableIds.class.getFields();
            if (fields.length != 0) {
                for (Field field : fields) {
                    String name = field.getName();
                    if (name.contains("image_")) {
                        // getInt(null) works only because these fields are static.
                        imageIds.add(Integer.valueOf(field.getInt(null)));
                    }
                }
            }
            List<Integer> images = kotlin.collections.CollectionsKt.toList(imageIds);
            int index = 0;
            // Post ids count from 1 in title order, so three titles give ids "1", "2" and "3".
            int number = 1;
            // The i-th title takes the i-th description and the i-th image id, so neither list may
            // have fewer entries than titles.
            for (String title : titles) {
                String description = descriptions[index];
                int imageRes = images.get(index);
                Drawable drawable = context.getDrawable(imageRes);
                gallery.add(new FeedItem.Post(String.valueOf(number), title, description, drawable));
                number++;
                index++;
            }
            this.view.showItems(kotlin.collections.CollectionsKt.toList(gallery));
        } catch (IllegalAccessException ex) {
            // IllegalAccessException is checked, and sneakyThrow lets it leave a method whose
            // signature declares none.
            throw sneakyThrow(ex);
        }
    }

    @Override
    public void loadLinks(String id, Context context) {
        // Id "2" looks up the array "post_2_links". getIdentifier returns 0 for an unknown name,
        // and getStringArray then throws Resources.NotFoundException.
        int resId = context.getResources().getIdentifier("post_" + id + "_links", "array", context.getPackageName());

        List<String> links = Arrays.asList(context.getResources().getStringArray(resId));

        List<FeedItem> items = new ArrayList<>(links.size());
        for (String s : links) {
            // Every item gets the drawable named "image_" plus the id, so all items from one call
            // share one picture.
            int imageRes = context.getResources().getIdentifier("image_" + id, "drawable", context.getPackageName());
            Drawable drawable = context.getDrawable(imageRes);
            items.add(new FeedItem.FileItem(s, drawable));
        }
        this.view.showItems(Collections.unmodifiableList(items));
    }

    public GalleryPresenterImpl(GalleryView mvpView) {
        this.view = mvpView;
    }

    @Override
    public void playSound(int sound, Context context) {
        int soundRes;
        // Any number outside 1 to 4 returns without playing anything.
        switch (sound) {
            case 1:
                soundRes = R.raw.creeper;
                break;
            case 2:
                soundRes = R.raw.cow;
                break;
            case 3:
                soundRes = R.raw.classic_hurt;
                break;
            case 4:
                soundRes = R.raw.scream1;
                break;
            default:
                return;
        }
        MediaPlayer player = MediaPlayer.create(context, soundRes);
        // The player frees its native resources once the clip has played.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    /**
     * Rethrows a checked exception unchanged without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception object is thrown as is; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
