package app.gallery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.gallery.mvp.GalleryPresenter
import app.gallery.mvp.GalleryPresenterImpl
import app.gallery.mvp.GalleryView
import mods.mine.app.GameClickListener
import mods.mine.app.MainActivity
import mods.mine.app.PostClickListener
import mods.mine.app.adapters.CommonAdapter
import mods.mine.app.databinding.FragmentListBinding
import app.model.FeedItem

/**
 * The host must be a MainActivity that also implements PostClickListener and GameClickListener,
 * since each is cast unchecked.
 */
class PostsFragment : Fragment(), GalleryView {

    val presenter: GalleryPresenter = GalleryPresenterImpl(this)
    val binding: FragmentListBinding by lazy { FragmentListBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    override fun showItems(data: List<FeedItem>) {
        (binding.postsRecycler.adapter as CommonAdapter).apply {
            items = data
            notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity).v()?.c()
        // Set the adapter before loadGallery, because showItems casts it to CommonAdapter and
        // would throw if none is attached.
        binding.postsRecycler.adapter = CommonAdapter(
            onItemClick = { item ->
                val postItem = item as FeedItem.Post
                (activity as PostClickListener).showDetails(postItem.id)
            },
            onVideoClick = null,
            onImageClick = null,
            onTicketClick = null,
        )
        presenter.loadGallery(this.requireContext())

        binding.buttonGame.setOnClickListener {
            (activity as GameClickListener).showEmptyState()
        }
    }

}
