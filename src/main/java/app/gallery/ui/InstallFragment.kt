/*
 * Lists feed items for the "id" argument and handles a five-label dialog plus storage-permission
 * requests. In onCreate, the save_rate preference decides the path: if it is not yet true, the
 * dialog is built and shown; otherwise permission is requested at once. The overrides b and g only
 * request permission, while f may open the store page and set save_rate. onViewCreated installs a
 * FeedAdapter whose item action opens an install dialog, then asks the presenter to load links for
 * the id.
 */
package app.gallery.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.gallery.mvp.GalleryPresenter
import app.gallery.mvp.GalleryPresenterImpl
import app.gallery.mvp.GalleryView
import app.model.FeedItem
import mods.minecraft.furniture.decocraft.R
import app.binding.AlertDialogBinding
import app.binding.FeedBinding
import mods.mine.app.MainActivity
import app.feed.FeedAdapter

class InstallFragment : Fragment(), GalleryView, e.a.a.j.b {
    private val binding: FeedBinding by lazy {
        FeedBinding.inflate(layoutInflater)
    }

    /**
     * The presenter receives this fragment as its GalleryView.
     */
    private val installer: GalleryPresenter = GalleryPresenterImpl(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            itemId = it.getString("id")
        }
        // getPreferences uses a file tied to this activity class, so the save_rate flag persists
        // across launches for that activity.
        val pref = requireActivity().getPreferences(Context.MODE_PRIVATE)
        if (!pref.getBoolean(getString(R.string.save_rate), false)) {
            // Each text slot gets a string resource id followed by b(null) on the same slot. The
            // label list must pass the checks below (non-null, non-empty, at most six entries)
            // before it is copied into args.u.
            val args = e.a.a.b()
            args.c.b = R.string.submit
            args.c.b(null)
            args.d.b = R.string.cancel
            args.d.b(null)
            args.e_4.b = R.string.later
            args.e_4.b(null)

            val list = listOf(
                getString(R.string.very_bad),
                getString(R.string.not_good),
                getString(R.string.q_ok),
                getString(R.string.very_good),
                getString(R.string.excellent)
            )
            e.a.a.i.a_2.b(list, "list cannot be null")
            e.a.a.i.a_2.a(!list.isEmpty(), "list cannot be empty")
            e.a.a.i.a_2.a(
                list.size <= 6,
                "size of the list can be maximally 6"
            )
            args.u = ArrayList(list)

            args.k = R.color.yellow
            args.o = R.color.grey
            e.a.a.i.a_2.a(
                5 <= args.a,
                "default rating value should be between 0 and " + args.a
            )
            args.b = 5
            args.f.b = R.string.rate_title
            args.f.b(null)
            args.g.b = R.string.rate_descr
            args.g.b(null)
            args.j = true
            args.h_3.b = R.string.rate_def
            args.h_3.b(null)
            args.i.b = R.string.rate_hint
            args.i.b(null)
            args.v = false
            args.w = false

            val activity = requireActivity()
            e.a.a.i.a_2.b(activity, "FragmentActivity cannot be null")
            // The filled args travel to the dialog serialized under "data" in its arguments.
            // setTargetFragment, with request code 123, lets the dialog find this fragment.
            val dialog = e.a.a.a_2()
            val bundle = Bundle()
            bundle.putSerializable("data", args)
            dialog.arguments = bundle
            dialog.setTargetFragment(this, 123)
            dialog.show(activity.supportFragmentManager, "")
        }
        else requestStoragePermission()
    }

    override fun b() {
        requestStoragePermission()
    }

    /**
     * A rating of 4 or more opens the store app, falling back to the web page when nothing handles
     * market: links; only then is save_rate set to true. For example, a rating of 3 does nothing,
     * so the dialog is built again on the next onCreate.
     */
    override fun f(rating: Int, feedback: String) {
        if (rating >= 4) {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=" + requireActivity().packageName
                        )
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + requireActivity().packageName
                        )
                    )
                )
            }
            val editor: SharedPreferences.Editor = requireActivity().getPreferences(Context.MODE_PRIVATE).edit()
            editor.putBoolean(getString(R.string.save_rate), true)
            editor.apply()
        }
    }

    override fun g() {
        requestStoragePermission()
    }

    var itemId: String? = null

    // Asks for storage access unless both permissions are already granted
    private fun requestStoragePermission() {
        val context = requireContext()
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // True only when each permission is granted, so one missing permission is enough to
        // request both.
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (!granted) {
            // The request goes through the activity, so the answer is delivered to the activity
            // with request code 321.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                321
            )
        }
    }

    /**
     * Set only when an item's install dialog is built. Reading these earlier, including through
     * the companion getters, throws UninitializedPropertyAccessException.
     */
    lateinit var downloadButton: Button
    lateinit var lineBar: ProgressBar
    @JvmField var completeText: TextView? = null
    @JvmField var alertDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root


    /**
     * The cast relies on onViewCreated having already set a FeedAdapter. The whole list is
     * replaced and every row redrawn.
     */
    override fun showItems(data: List<FeedItem>) {
        binding.recycler.adapter.run {
            this as FeedAdapter
            this.items = data
            notifyDataSetChanged()
        }
    }

    companion object {
        const val defaultIndex = 0

        @JvmStatic fun getDownloadButton(fragment: InstallFragment): Button = fragment.downloadButton
        @JvmStatic fun getProgressBar(fragment: InstallFragment): ProgressBar = fragment.lineBar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity as MainActivity
        val supportActionBar = activity.supportActionBar
        supportActionBar?.hide()

        // The fourth argument runs on each item action: it requests permission, inflates a fresh
        // dialog view and overwrites the shared view fields, so only the newest dialog's views
        // stay reachable. The item it receives goes to InstallClickListener on that dialog's
        // button.
        binding.recycler.adapter = FeedAdapter(
            NoOpItemCallback, null, null, {
                requestStoragePermission()
                val builder = AlertDialog.Builder(requireContext())
                val alertView = AlertDialogBinding.inflate(layoutInflater)
                lineBar = alertView.alertProgress
                downloadButton = alertView.alertButton
                completeText = alertView.alertComplete
                downloadButton.setOnClickListener(
                    InstallClickListener(this@InstallFragment, it)
                )
                builder.setView(alertView.root)
                alertDialog = builder.show()
            }
        )
        // Links are loaded only after the adapter is set, because showItems needs it. Without an
        // "id" argument nothing is loaded.
        itemId?.let {
            installer.loadLinks(it, requireContext())
        }
    }

    /**
     * A callback that ignores its item, passed as the adapter's first argument.
     */
    object NoOpItemCallback: (FeedItem) -> Unit {
        override fun invoke(p1: FeedItem) {}
    }
}
