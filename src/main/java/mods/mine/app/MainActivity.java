/*
 * Hosts the app's screens in one fragment container and switches between them when the view
 * interfaces it implements are called. On first creation onCreate adds the posts screen under the
 * tag "first". Each show method then replaces the container's content with another screen and
 * pushes that change onto the back stack. The methods that take an id pass it to the new fragment
 * in its arguments under the key "id". When back is pressed while the tagged first screen is
 * visible, the activity finishes. Every transaction uses the container id from the lazily created
 * binding, so the layout must exist before any fragment is added.
 */
package mods.mine.app;

import app.gallery.mvp.DetailsView;
import app.gallery.mvp.SoundsView;
import app.gallery.mvp.InstructionsView;
import app.gallery.mvp.InstallView;
import app.binding.FragmentHostBinding;
import app.gallery.ui.DescriptionFragment;
import app.gallery.ui.GalleryFragment;
import app.gallery.ui.InstallFragment;
import app.gallery.ui.InstructionsFragment;
import app.gallery.ui.PostsFragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class MainActivity extends AppCompatActivity implements
	  DetailsView
	, InstructionsView
	, SoundsView
	, InstallView {

	/**
	 * Shared by onCreate and every show method, so all transactions target the same container
	 * view.
	 */
	public final Lazy<FragmentHostBinding> bindingDelegate;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A recreated activity gets its screens and back stack back from the saved state, so it
		// only needs the layout.
		if (savedInstanceState != null) {
			// Called only for its side effect, which sets the content view so the restored
			// fragments have their container.
			getBinding();
			return;
		}

		final FragmentManager supportFragmentManager
			= getSupportFragmentManager();
		final FragmentTransaction transaction
			= supportFragmentManager.beginTransaction()
		;
		// Lets the fragment manager reorder and collapse the operations within this transaction.
		transaction.setReorderingAllowed(true);

		// the first screen is tagged so that back navigation can recognise it
		transaction.add(
			getBinding().fragmentContainer.getId(),
			PostsFragment.class,
			null,
			"first"
		);

		// The first add is itself on the back stack, so popping it would leave an empty container;
		// onBackPressed finishes instead while this screen is showing.
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override public void onBackPressed() {
		final FragmentManager fragmentManager = getSupportFragmentManager();
		if (fragmentManager.findFragmentByTag("first") != null) {
			// The tagged fragment can still be found after another screen has replaced it, so
			// visibility decides between finishing and popping the back stack.
			final Fragment fragment = fragmentManager.findFragmentByTag("first");
			// leave the app when back is pressed on the first screen
			if (fragment.isVisible()) {
				finish();
				return;
			}
		}
		super.onBackPressed();
	}

	/**
	 * Replaces whatever screen is shown, carrying the given id in the fragment arguments.
	 */
	@Override public void showDetails(String id) {
		final FragmentManager supportFragmentManager
			= getSupportFragmentManager();
		final FragmentTransaction transaction
			= supportFragmentManager.beginTransaction()
		;
		transaction.setReorderingAllowed(true);

		transaction.replace(
			getBinding().fragmentContainer.getId(),
			DescriptionFragment.class,
			BundleKt.bundleOf(new Pair<>("id", id))
		);

		// Each navigation is pushed, so back retraces it: posts, then details, then install pops
		// back to details and then to posts.
		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override public void showInstructions(
		String id
	) {
		final FragmentManager supportFragmentManager
			= getSupportFragmentManager();
		final FragmentTransaction transaction
			= supportFragmentManager.beginTransaction()
		;
		transaction.setReorderingAllowed(true);

		transaction.replace(
			getBinding().fragmentContainer.getId(),
			InstructionsFragment.class,
			BundleKt.bundleOf(new Pair<>("id", id))
		);

		transaction.addToBackStack(null);
		transaction.commit();
	}

	@Override public void showInstall(String id) {
		final FragmentManager supportFragmentManager
			= getSupportFragmentManager();
		final FragmentTransaction transaction
			= supportFragmentManager.beginTransaction()
		;
		transaction.setReorderingAllowed(true);

		transaction.replace(
			getBinding().fragmentContainer.getId(),
			InstallFragment.class,
			BundleKt.bundleOf(new Pair<>("id", id))
		);

		transaction.addToBackStack(null);
		transaction.commit();
	}

	/**
	 * Unlike the other show methods, it takes no id and gives the gallery fragment null arguments.
	 */
	@Override public void showSounds() {
		final FragmentManager supportFragmentManager
			= getSupportFragmentManager();
		final FragmentTransaction transaction
			= supportFragmentManager.beginTransaction()
		;
		transaction.setReorderingAllowed(true);

		transaction.replace(
			getBinding().fragmentContainer.getId(),
			GalleryFragment.class,
			null
		);

		transaction.addToBackStack(null);
		transaction.commit();
	}

	/**
	 * Nothing is inflated here; the work is deferred until getBinding is first called from
	 * onCreate.
	 */
	public MainActivity() {
		super();
		// the layout is inflated and set as content on first access
		this.bindingDelegate
			= LazyKt.lazy(
				new Function0<FragmentHostBinding>() {
					@Override public FragmentHostBinding invoke() {
						final FragmentHostBinding binding
							= FragmentHostBinding.inflate(MainActivity.this.getLayoutInflater());
						MainActivity.this.setContentView(binding.getRoot());
						return binding;
					}
				}
		);
	}

	/**
	 * Returns the cached binding, and onCreate calls it on both the fresh and the restored path.
	 */
	public final FragmentHostBinding getBinding() {
		return bindingDelegate
				.getValue();
	}

}
