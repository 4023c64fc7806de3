/*
 * Shared setup for the app tests: each test gets a freshly started MainActivity on a 360x900dp
 * screen. The helpers drain the main looper after every action, so that assertions see settled
 * state. screen, row and find let tests reach the current fragment, a list row or any view by its
 * type, without needing ids.
 */
package mods.mine.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import mods.minecraft.furniture.decocraft.R;

/** Starts the app as the launcher does and taps through it as a user would. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h900dp")
public abstract class AppTestBase {
    /**
     * Kept so that tests can recreate the activity; after a recreate, activity must be read from
     * it again.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // setup() runs create through resume, but work posted during it, such as fragment
        // transactions, runs only when the looper is idled.
        idle();
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    protected static void click(View view) {
        // performClick returns false when no click listener ran, so this assert catches taps on
        // views that do nothing.
        assertTrue(view.performClick());
        idle();
    }

    /** The fragment on screen. */
    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A row of the list on screen. */
    @SuppressWarnings("unchecked")
    protected <T extends RecyclerView.ViewHolder> T row(int position) {
        // Uses the first RecyclerView under the current fragment's view. Its result is null for a
        // position that is not laid out, so rows below the 900dp screen or past the list's end
        // come back null. A wrong T fails with ClassCastException at the caller's assignment.
        return (T) find(screen().requireView(), RecyclerView.class).findViewHolderForAdapterPosition(position);
    }

    /** The first view of the given kind under root, depth first. */
    protected static <T extends View> T find(View root, Class<T> kind) {
        // The root is checked before its children, so when a matching view contains another match
        // the outer one wins; the search returns null when nothing matches.
        if (kind.isInstance(root)) {
            return kind.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
