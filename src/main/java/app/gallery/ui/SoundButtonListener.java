/*
 * Maps a button index to a sound number and asks the owning GalleryFragment's presenter to play
 * it.
 */
package app.gallery.ui;

import android.content.Context;
import android.view.View;

public final class SoundButtonListener implements View.OnClickListener {
    public final int buttonIndex;
    public final Object fragment;

    @Override
    public final void onClick(View it) {
        // Indexes 0 to 3 become sounds 1 to 4. Any other index reaches throw null, which throws
        // NullPointerException.
        int sound;
        switch (buttonIndex) {
            case 0:
                sound = 1;
                break;
            case 1:
                sound = 2;
                break;
            case 2:
                sound = 3;
                break;
            case 3:
                sound = 4;
                break;
            default:
                throw null;
        }
        // fragment must be a GalleryFragment, or this cast fails.
        GalleryFragment owner = (GalleryFragment) fragment;
        Context context = owner.requireContext();
        owner.presenter.playSound(sound, context);
    }

    public SoundButtonListener(int buttonIndex, Object fragment) {
        this.buttonIndex = buttonIndex;
        this.fragment = fragment;
    }
}
