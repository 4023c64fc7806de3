/*
 * Shows a grid of four icons and plays a sound clip when one is tapped. It serves as the view for
 * a GalleryPresenterImpl that it creates with itself. BindingInflater inflates the layout lazily,
 * the first time getBinding is called, which happens in onCreateView. onViewCreated then gives
 * each icon a SoundButtonListener, which calls the presenter's playSound.
 */
package app.gallery.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import app.binding.IconGridBinding;
import app.gallery.mvp.GalleryPresenter;
import app.gallery.mvp.GalleryPresenterImpl;
import app.gallery.mvp.GalleryView;
import app.model.FeedItem;
import mods.minecraft.furniture.decocraft.R;

public final class GalleryFragment extends Fragment implements GalleryView {
    /**
     * Binding for this fragment. See {@link #getBinding()}
     */
    public final kotlin.Lazy binding = kotlin.LazyKt.lazy(new BindingInflater());

    /**
     * Contains presenter methods call
     */
    public final GalleryPresenter presenter = new GalleryPresenterImpl(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return getBinding().root;
    }

    @Override
    public void showItems(List<? extends FeedItem> data) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Icons are wired out of order. iconSecond gets index 0, which SoundButtonListener maps to
        // sound 1 and playSound to the creeper clip. iconFirst gets index 1, which becomes sound 2
        // and the cow clip.
        getBinding().iconSecond.setOnClickListener(new SoundButtonListener(0, this));
        getBinding().iconFirst.setOnClickListener(new SoundButtonListener(1, this));
        getBinding().iconThird.setOnClickListener(new SoundButtonListener(2, this));
        getBinding().iconFourth.setOnClickListener(new SoundButtonListener(3, this));
    }

    public final IconGridBinding getBinding() {
        return (IconGridBinding) binding.getValue();
    }

    /**
     * Inflates the game layout and binds its icons
     */
    private final class BindingInflater extends kotlin.jvm.internal.Lambda<IconGridBinding> implements kotlin.jvm.functions.Function0<IconGridBinding> {
        BindingInflater() {
            // The argument to Lambda's constructor is the function's arity, which is zero because
            // invoke takes no parameters.
            super(0);
        }

        @Override
        public IconGridBinding invoke() {
            View view = GalleryFragment.this.getLayoutInflater().inflate(R.layout.fragment_game, null, false);
            // missingId follows each lookup, so a null result makes the exception below name that
            // view. For example, it names i_death when only that one is absent.
            int missingId = R.id.i_cow;
            ShapeableImageView cowIcon = (ShapeableImageView) view.findViewById(R.id.i_cow);
            if (cowIcon != null) {
                missingId = R.id.i_creeper;
                ShapeableImageView creeperIcon = (ShapeableImageView) view.findViewById(R.id.i_creeper);
                if (creeperIcon != null) {
                    missingId = R.id.i_death;
                    ShapeableImageView deathIcon = (ShapeableImageView) view.findViewById(R.id.i_death);
                    if (deathIcon != null) {
                        missingId = R.id.i_ender;
                        ShapeableImageView enderIcon = (ShapeableImageView) view.findViewById(R.id.i_ender);
                        if (enderIcon != null) {
                            // The layout root must be a ConstraintLayout for this cast to succeed.
                            return new IconGridBinding((ConstraintLayout) view, cowIcon, creeperIcon, deathIcon, enderIcon);
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
