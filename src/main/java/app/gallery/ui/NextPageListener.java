/*
 * Moves an InstructionsFragment's pager forward one page per tap. Once the last page is reached,
 * it hides the next button and shows the download button.
 */
package app.gallery.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public final class NextPageListener implements View.OnClickListener {
    public final InstructionsFragment owner;
    public final ArrayList pages;

    @Override
    public final void onClick(View it) {
        ViewPager pager = owner.screenPager;
        // pageIndex is reread from the pager, so pages reached without this button are counted
        // too.
        owner.pageIndex = pager.getCurrentItem();
        if (owner.pageIndex < pages.size() - 1) {
            InstructionsFragment fragment = owner;
            int nextIndex = ++fragment.pageIndex;
            ViewPager nextPager = fragment.screenPager;
            nextPager.setCurrentItem(nextIndex);
        }

        // Reaching the last page swaps the buttons on the same tap. With 3 pages, a tap on page 1
        // moves to index 2, which is the last.
        if (owner.pageIndex == pages.size() - 1) {
            owner.isLastPage = true;
        }

        InstructionsFragment fragment = owner;
        if (fragment.isLastPage) {
            TextView nextButton = fragment.buttonNext;
            nextButton.setVisibility(View.GONE);
            TextView endButton = fragment.downloadButton;
            endButton.setVisibility(View.VISIBLE);
        }
    }

    public NextPageListener(InstructionsFragment owner, ArrayList pages) {
        this.owner = owner;
        this.pages = pages;
    }
}
