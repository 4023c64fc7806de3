/*
 * Pages through the instructions string array in a ViewPager. From the end card, it asks the host
 * activity to show the install screen for the "id" argument. onCreateView inflates
 * fragment_instruction, and onViewCreated then finds the pager and both cards, so the lateinit
 * views exist only from that point on. The next card is handled by NextPageListener, which gets
 * this fragment and the page texts; pageIndex and isLastPage are plain fields starting at 0 and
 * false.
 */
package app.gallery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.feed.InstallPagerAdapter
import mods.minecraft.furniture.decocraft.R
import app.gallery.mvp.InstallView

class InstructionsFragment : Fragment() {
    var itemId: String? = null
    lateinit var screenPager: ViewPager
    lateinit var buttonNext: TextView
    @JvmField var isLastPage = false
    lateinit var downloadButton: TextView
    @JvmField var pageIndex = 0
    var pagerAdapter: InstallPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            itemId = it.getString("id")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val instructions = ArrayList<String>()
        // The adapter and NextPageListener receive this same mutable list.
        resources.getStringArray(R.array.instructions).forEach {
            instructions.add(it)
        }
        screenPager = view.findViewById<ViewPager>(R.id.descr_text)
        pagerAdapter = InstallPagerAdapter(requireContext(), instructions)
        screenPager.adapter = pagerAdapter

        buttonNext = view.findViewById<TextView>(R.id.next_card)
        downloadButton = view.findViewById<TextView>(R.id.end_card)
        buttonNext.setOnClickListener(NextPageListener(this, instructions))
        // Nothing happens without an "id" argument. The host activity must also implement
        // InstallView.
        downloadButton.setOnClickListener {
            itemId?.let {
                (activity as InstallView).showInstall(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_instruction, container,false)
    }
}
