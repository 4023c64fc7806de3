/*
 * Walks the browse flows through the real activity: starting the app, reading the post list,
 * opening a description, sharing, paging through the instructions to the install screen, playing
 * sounds and going back. Each test starts from the post list that AppTestBase sets up and taps
 * through click, so the looper settles before each check. Started intents are read from the shadow
 * activity instead of being launched.
 */
package mods.mine.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.binding.IconGridBinding;
import app.gallery.ui.DescriptionFragment;
import app.gallery.ui.GalleryFragment;
import app.gallery.ui.InstallFragment;
import app.gallery.ui.InstructionsFragment;
import app.gallery.ui.PostsFragment;
import app.holder.PostViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import mods.minecraft.furniture.decocraft.R;

/** Start, post list, description, sharing, instructions, sounds and back. */
public class BrowseJobsTest extends AppTestBase {
    @Test
    public void startCreatesMyAppWithTrackingAndShowsThePostListFirst() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertTrue(screen() instanceof PostsFragment);
        assertSame(screen(), activity.getSupportFragmentManager().findFragmentByTag("first"));
        // This log line comes from the analytics lifecycle callback, which logs only once a config
        // has been activated and tracking enabled, so it shows that MyApp did both before
        // MainActivity resumed.
        assertTrue(ShadowLog.getLogsForTag("AppMetrica").stream()
                .anyMatch(log -> log.msg.equals("resumed " + MainActivity.class.getName())));

        // Recreating stands for a configuration change; a fragment count of one checks that the
        // restored first screen was not added a second time.
        activity = controller.recreate().get();
        idle();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(screen() instanceof PostsFragment);
    }

    @Test
    public void postListShowsEveryTitleWithItsPictureInOrder() {
        String[] titles = activity.getResources().getStringArray(R.array.titles);
        // Assumes exactly three titles, with one picture each; a longer titles array would index
        // past the end of this one.
        int[] pictures = {R.drawable.image_1, R.drawable.image_2, R.drawable.image_3};
        assertEquals(titles.length, find(screen().requireView(), androidx.recyclerview.widget.RecyclerView.class).getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            // Rows come from findViewHolderForAdapterPosition, so every post must fit on the 900dp
            // screen, or row(i) is null.
            PostViewHolder row = row(i);
            assertEquals(titles[i], row.binding.title.getText().toString());
            // getCreatedFromResId tells which drawable resource the background was loaded from.
            assertEquals(pictures[i], shadowOf(row.binding.icon.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingAPostOpensItsDescription() {
        // Row 1 is the second post, so its description must be descriptions[1]; this checks the
        // index link between the two arrays.
        click(this.<PostViewHolder>row(1).binding.actionCard);
        assertTrue(screen() instanceof DescriptionFragment);
        TextView text = screen().requireView().findViewById(R.id.descr_text);
        assertEquals(activity.getResources().getStringArray(R.array.descriptions)[1], text.getText().toString());
    }

    @Test
    public void shareButtonSharesTheAppNameAndStoreLink() {
        click(this.<PostViewHolder>row(0).binding.actionCard);
        click(screen().requireView().findViewById(R.id.share_button));
        // getNextStartedActivity removes the recorded intent without launching it; the share
        // intent travels inside the chooser as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The expected text is share_content formatted with the app name and a store link built
        // from the package name.
        String link = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        assertEquals(activity.getString(R.string.share_content, activity.getString(R.string.app_name), link),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void installButtonPagesThroughInstructionsThenOpensTheInstallScreen() {
        // Row 2 is the third post, and the install screen reports its id as "3", so the id is the
        // position plus one.
        click(this.<PostViewHolder>row(2).binding.actionCard);
        click(screen().requireView().findViewById(R.id.description_install_button));
        InstructionsFragment instructions = (InstructionsFragment) screen();
        ViewPager pager = instructions.screenPager;
        int pages = activity.getResources().getStringArray(R.array.instructions).length;
        assertEquals(pages, pager.getAdapter().getCount());
        // Starts at 1 because the pager opens on page 0. Before each press Next is shown and
        // download is hidden, and each press moves one page, so with N pages N-1 presses reach the
        // last index.
        for (int page = 1; page < pages; page++) {
            assertEquals(View.VISIBLE, instructions.buttonNext.getVisibility());
            assertEquals(View.GONE, instructions.downloadButton.getVisibility());
            click(instructions.buttonNext);
            assertEquals(page, pager.getCurrentItem());
        }
        // On the last page the two buttons swap places: Next is gone and download is shown.
        assertEquals(View.GONE, instructions.buttonNext.getVisibility());
        assertEquals(View.VISIBLE, instructions.downloadButton.getVisibility());
        click(instructions.downloadButton);
        assertEquals("3", ((InstallFragment) screen()).getItemId());
    }

    @Test
    public void gameButtonOpensFourIconsThatEachPlayTheirSound() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records each MediaPlayer's shadow as it is created, so that players.get(i) is the player
        // made by the i-th tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        int[] sounds = {R.raw.creeper, R.raw.cow, R.raw.classic_hurt, R.raw.scream1};
        for (int sound : sounds) {
            // Robolectric's MediaPlayer needs media info registered for each data source it is
            // given; here that is a 200 ms duration with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(source(sound), new ShadowMediaPlayer.MediaInfo(200, 0));
        }
        click(((PostsFragment) screen()).getBinding().button);
        IconGridBinding icons = ((GalleryFragment) screen()).getBinding();
        // The tap order is second, first, third, fourth, paired with sounds by index: iconSecond
        // must play creeper, iconFirst cow, iconThird classic_hurt and iconFourth scream1.
        View[] order = {icons.iconSecond, icons.iconFirst, icons.iconThird, icons.iconFourth};
        for (int i = 0; i < order.length; i++) {
            click(order[i]);
            assertEquals(source(sounds[i]), players.get(i).getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, players.get(i).getState());
        }
    }

    private DataSource source(int sound) {
        // Builds the android.resource URI that the player is expected to receive, with the raw
        // resource id as its path.
        return DataSource.toDataSource(activity, Uri.parse("android.resource://" + activity.getPackageName() + "/" + sound));
    }

    @Test
    public void backReturnsToThePreviousScreenAndFinishesOnTheFirst() {
        click(this.<PostViewHolder>row(0).binding.actionCard);
        // The first back press leaves the description and returns to the post list; the second,
        // with only the first screen left, finishes the activity.
        activity.onBackPressed();
        idle();
        assertTrue(screen() instanceof PostsFragment);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
