package app.gallery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.gallery.mvp.GalleryPresenter
import app.gallery.mvp.GalleryPresenterImpl
import app.gallery.mvp.GalleryView
import app.gallery.mvp.SoundsView
import mods.mine.app.MainActivity
import app.gallery.mvp.DetailsView
import app.feed.FeedAdapter
import app.binding.ListBinding
import app.model.FeedItem

/**
 * The host must be a MainActivity that also implements DetailsView and SoundsView,
 * since each is cast unchecked.
 */
class PostsFragment : Fragment(), GalleryView {

    val presenter: GalleryPresenter = GalleryPresenterImpl(this)
    val binding: ListBinding by lazy { ListBinding.inflate(layoutInflater) }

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
        (binding.recycler.adapter as FeedAdapter).apply {
            items = data
            notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity).supportActionBar?.hide()
        // Set the adapter before loadGallery, because showItems casts it to FeedAdapter and
        // would throw if none is attached.
        binding.recycler.adapter = FeedAdapter(
            { item ->
                val postItem = item as FeedItem.Post
                (activity as DetailsView).showDetails(postItem.id)
            },
            null,
            null,
            null,
        )
        presenter.loadGallery(this.requireContext())

        binding.button.setOnClickListener {
            (activity as SoundsView).showSounds()
        }
    }

}
