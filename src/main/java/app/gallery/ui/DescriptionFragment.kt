/*
 * Shows one item's description, chosen by the "id" argument, with two buttons. One button shares a
 * store link for the app; the other asks the host activity to show instructions for the same id.
 * The id is read in onCreate and used later by onViewCreated and the click listener. Both buttons
 * use one listener class, and its integer mode picks the action.
 */
package app.gallery.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.gallery.mvp.GalleryView
import app.model.FeedItem
import mods.minecraft.furniture.decocraft.R
import app.binding.DetailBinding
import app.gallery.mvp.InstructionsView
import mods.mine.app.MainActivity

class DescriptionFragment : Fragment(), GalleryView {

    /**
     * Inflated on first use and kept for the fragment's lifetime, so onCreateView returns the same
     * scroll view each time.
     */
    private val binding: DetailBinding by lazy {
        DetailBinding.inflate(layoutInflater)
    }
    var itemId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            itemId = it.getString("id")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.scrollView
    }

    override fun showItems(data: List<FeedItem>) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment must be hosted by MainActivity; any other host makes this cast throw
        // ClassCastException.
        val activity = activity as MainActivity
        val supportActionBar = activity.supportActionBar
        supportActionBar?.hide()
        // The id is a 1-based decimal string: "1" selects index 0 of the descriptions array. A
        // non-numeric id throws NumberFormatException, and an id above the array size throws an
        // index exception.
        itemId?.let {
            binding.descrBinding.descrText.text =
                resources.getStringArray(R.array.descriptions)[it.toInt()-1]
        }

        binding.descrBinding.shareButton.setOnClickListener (DescriptionClickListener(0,this))
        binding.button.setOnClickListener (DescriptionClickListener(1,this))
    }

    /**
     * Mode 0 sends a share intent; mode 1 forwards the item id to the host activity.
     */
    class DescriptionClickListener(val mode: Int, val owner: DescriptionFragment)
        : View.OnClickListener {
        override fun onClick(v: View?) {
            when (mode) {
                0 -> {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    // Fills the share_content format with the app name and a store address built
                    // from the host's package name, then offers it through an untitled chooser.
                    share.putExtra(
                        Intent.EXTRA_TEXT, owner.resources.getString(
                            R.string.share_content,
                            owner.getString(R.string.app_name),
                            "http://play.google.com/store/apps/details?id=" + owner.activity?.packageName,
                        )
                    )
                    share.type = "text/plain"
                    val shareIntent = Intent.createChooser(share, null)
                    owner.startActivity(shareIntent)
                }
                1 -> {
                    // Nothing happens without an "id" argument. The host activity must also
                    // implement InstructionsView.
                    owner.itemId?.let {
                        (owner.activity as InstructionsView).showInstructions(it)
                    }
                }
                else -> throw NullPointerException()
            }

        }
    }
}
