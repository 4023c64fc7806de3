/*
 * Feeds a ViewPager one page per string in mListScreen, where each page is a freshly inflated
 * instruction layout whose text view shows that string. instantiateItem adds the page to the
 * container and returns the page view itself as its key. That is why isViewFromObject can compare
 * by identity and destroyItem can cast the key back to a View to remove it.
 */
package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import mods.minecraft.furniture.decocraft.R;

public final class InstallPagerAdapter extends PagerAdapter {
     public Context mContext;
     public List<String> mListScreen;
     @Override public void destroyItem(ViewGroup container, int position, Object object) {
          Intrinsics.checkNotNullParameter(container, "container");
          Intrinsics.checkNotNullParameter(object, "object");
          // The key is the page view returned by instantiateItem, so removing it detaches exactly
          // that page.
          container.removeView((View)object);
     }

     @Override public int getCount() {
          // The pager relies on this count, so a change to mListScreen needs notifyDataSetChanged
          // before the pager sees it.
          return this.mListScreen.size();
     }

     @Override public Object instantiateItem(ViewGroup container, int position) {
          Intrinsics.checkNotNullParameter(container, "container");
          LayoutInflater from = LayoutInflater.from(this.mContext);
          // Inflated with no parent, so the XML root's layout params are not applied, and addView
          // below gives the page the container's defaults.
          View layoutScreen = from.inflate(R.layout.view_pager_install, null);
          TextView description = (TextView)layoutScreen.findViewById(R.id.pager_instruction);
          Intrinsics.checkNotNullExpressionValue(description, "description");
          // position runs from 0 to getCount() minus 1, so each page shows the string at its own
          // index.
          description.setText(this.mListScreen.get(position));
          container.addView(layoutScreen);
          Intrinsics.checkNotNullExpressionValue(layoutScreen, "layoutScreen");
          return layoutScreen;
     }

     @Override public boolean isViewFromObject(View view, Object o) {
          Intrinsics.checkNotNullParameter(view, "view");
          Intrinsics.checkNotNullParameter(o, "o");
          // Identity comparison holds because the object handed back from instantiateItem is this
          // same view.
          return view == o;
     }

     public InstallPagerAdapter(Context mContext, List<String> mListScreen) {
          super();
          Intrinsics.checkNotNullParameter(mContext, "mContext");
          Intrinsics.checkNotNullParameter(mListScreen, "mListScreen");
          this.mContext = mContext;
          this.mListScreen = mListScreen;
     }

}
