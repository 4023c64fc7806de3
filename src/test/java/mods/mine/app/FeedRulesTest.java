/*
 * Checks two rules directly, without tapping through the screens. On the instructions pager's last
 * page, Next keeps the page and shows the download button. The feed adapter maps each FeedItem
 * kind to one holder class, binds its text and routes each click to its own callback.
 */
package mods.mine.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedAdapter;
import app.gallery.ui.InstructionsFragment;
import app.holder.DescriptionViewHolder;
import app.holder.FileViewHolder;
import app.holder.PostViewHolder;
import app.model.FeedItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import org.junit.Test;

/** The rules the jobs rest on: the pager's last page, and one row kind per feed item kind. */
public class FeedRulesTest extends AppTestBase {
    @Test
    public void nextAfterASwipeToTheLastPageShowsTheEndButton() {
        // Opened through the activity's callback, which skips the taps through the post list.
        activity.showInstructions("1");
        idle();
        InstructionsFragment instructions = (InstructionsFragment) screen();
        int last = instructions.screenPager.getAdapter().getCount() - 1;
        // Setting the page directly stands in for a swipe, so Next is pressed while the pager is
        // already on the last page.
        instructions.screenPager.setCurrentItem(last);
        click(instructions.buttonNext);
        // Next must not move past the last index, count - 1; it only swaps the buttons.
        assertEquals(last, instructions.screenPager.getCurrentItem());
        assertEquals(View.GONE, instructions.buttonNext.getVisibility());
        assertEquals(View.VISIBLE, instructions.downloadButton.getVisibility());
    }

    @Test
    public void eachItemKindGetsItsOwnRowAndClicks() {
        List<Object> clicked = new ArrayList<>();
        // The four callbacks return Kotlin's Unit, and each records what it received, so the order
        // of clicked shows which callback fired with which argument.
        FeedAdapter adapter = new FeedAdapter(item -> {
            clicked.add(item);
            return Unit.INSTANCE;
        }, position -> {
            clicked.add(position);
            return Unit.INSTANCE;
        }, item -> {
            clicked.add(item);
            return Unit.INSTANCE;
        }, text -> {
            clicked.add(text);
            return Unit.INSTANCE;
        });
        FeedItem.Post post = new FeedItem.Post("1", "Title", "Text", null);
        // One link with folders and one bare name: both rows must show pack.mcpack, so the row
        // text is whatever follows the last slash, or the whole link when there is no slash.
        FeedItem.FileItem file = new FeedItem.FileItem("http://host/dir/pack.mcpack", null);
        FeedItem.FileItem bare = new FeedItem.FileItem("pack.mcpack", null);
        FeedItem.Description description = new FeedItem.Description();
        adapter.items = Arrays.asList(post, description, file, bare);
        // A plain FrameLayout is enough here, because the holders only inflate against it for its
        // context and layout params.
        FrameLayout parent = new FrameLayout(activity);
        Class<?>[] holders = {PostViewHolder.class, DescriptionViewHolder.class, FileViewHolder.class, FileViewHolder.class};
        RecyclerView.ViewHolder[] rows = new RecyclerView.ViewHolder[holders.length];
        for (int i = 0; i < holders.length; i++) {
            // View types come from getItemViewType, so this checks the type-to-holder mapping,
            // including two file items that share one holder class.
            rows[i] = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            assertSame(holders[i], rows[i].getClass());
            adapter.onBindViewHolder(rows[i], i);
        }
        assertEquals("Title", ((PostViewHolder) rows[0]).binding.title.getText().toString());
        assertEquals("pack.mcpack", ((FileViewHolder) rows[2]).binding.text.getText().toString());
        assertEquals("pack.mcpack", ((FileViewHolder) rows[3]).binding.text.getText().toString());

        ((PostViewHolder) rows[0]).binding.actionCard.performClick();
        ((DescriptionViewHolder) rows[1]).binding.nextCard.performClick();
        ((DescriptionViewHolder) rows[1]).binding.shareButton.performClick();
        ((FileViewHolder) rows[2]).binding.text.performClick();
        ((FileViewHolder) rows[2]).binding.button.performClick();
        // Expected: the post from its card, position 1 from the description card, the description
        // from share, the file item from its name text, then the file's text from its button.
        assertEquals(Arrays.asList(post, 1, description, file, file.text), clicked);

        // An anonymous FeedItem subclass matches none of the adapter's when branches, so
        // getItemViewType throws NoWhenBranchMatchedException instead of returning some default
        // type.
        adapter.items = Arrays.asList(new FeedItem() { });
        try {
            adapter.getItemViewType(0);
            fail("an unknown item kind has no row");
        } catch (NoWhenBranchMatchedException expected) {
            // the adapter refuses it
        }
    }
}
