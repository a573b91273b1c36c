package app.saved

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
import androidx.recyclerview.widget.RecyclerView
import com.dorraro.mine.R
import com.dorraro.mine.data.StatusData
import app.databinding.RecyclerImageListBinding
import com.dorraro.mine.display.ImageActivity
import com.dorraro.mine.display.VideoPlayerActivity
import app.callback.StatusActionListener
import app.util.FileHelper
import com.dorraro.mine.main.MainActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavedFragment : Fragment(), StatusActionListener{
    private lateinit var recyclerView : RecyclerView
    lateinit var myContext : Context
    lateinit var fragmentSavedStatusBinding:RecyclerImageListBinding
    lateinit var savedList:ArrayList<StatusData>
    lateinit var saveAdapter: StatusListAdapter
    lateinit var gridLayoutManager: GridLayoutManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedList = ArrayList<StatusData>()
        // myContext is set in onAttach, before onCreate runs, so it can be read before any view
        // exists.
        val interval = myContext.resources.getInteger(R.integer.ad_interval_save_list)
        gridLayoutManager = GridLayoutManager(context, 2)
        // Without the lookup every cell spans one column, including placeholders.
        if (MainActivity.savedAdEnabled) {
            gridLayoutManager
                .setSpanSizeLookup(GridSpanLookup(interval))
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentSavedStatusBinding = RecyclerImageListBinding.inflate(inflater)
        recyclerView = fragmentSavedStatusBinding.recyclerImage
        return fragmentSavedStatusBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout manager outlives the view, so the old list lets go of it for the next view.
        recyclerView.layoutManager = null
    }




    override fun onThumbnailClick(list: ArrayList<StatusData>?, position: Int) {
        //position==clicked position
        //Play or open
        val path: String = list!![position].path
        // The video check matches only these four suffixes, so any other path opens in the image
        // viewer.
        if (path.endsWith(".mp4") || path.endsWith(".mkv") || path.endsWith(".MP4") || path.endsWith(".MKV")) {
            VideoPlayerActivity.start(requireActivity(), path)
        } else {
            ImageActivity.start(requireActivity(), arrayListOf(path), 0)
        }
    }

    override fun onDeleteClick(list: ArrayList<StatusData>?, position: Int) {
            // The deleted item's file is handed to this helper before the in-memory entry is
            // dropped.
            FileHelper.delete(list!![position].path)
            savedList.removeAt(position)
            // Only the removed row is announced, and the rows after it shift down by one position.
            saveAdapter.notifyItemRangeRemoved(position, 1)
        // Refresh the ad positions: an ad placeholder (empty path) swaps places with
        // the item that follows it, and that item is then skipped.
        val recyclerView= getRecyclerView()
        val currentList = savedList
        val adapter = recyclerView.adapter
        var i = position
        while (i < currentList.size) {
            // An empty path marks an ad placeholder. The item after it is pulled forward so each
            // placeholder keeps its slot once the deleted item shifts the list left.
            if (0 == currentList[i].path.length) {
                if (i + 1 < currentList.size) {
                    val ad: String = currentList[i + 1].path
                    currentList.removeAt(i + 1) // Remove the item after the position
                    currentList.add(i, StatusData(ad)) // Move that item into the placeholder's position.
                    adapter!!.notifyItemRangeChanged(i, 2, null)
                    // Skips the item just moved into the placeholder's old index so it is not
                    // examined again.
                    i = i + 1
                }
            }
            i++
        }
        }

    override fun onShareClick(list: ArrayList<StatusData>?,position: Int) {
        // Share the clicked file through the app's FileProvider.

            val f = File(list!![position].path)
            // The authority is the package name plus ".provider", and it has to match the provider
            // declared for the app.
            val fUri: Uri = FileProvider.getUriForFile(myContext, myContext.applicationContext.packageName + ".provider", f)
            val uris = arrayListOf<Uri>(fUri)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND_MULTIPLE
            shareIntent.type = myContext.contentResolver.getType(fUri)
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            myContext.startActivity(Intent.createChooser(shareIntent, "Share"))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = getRecyclerView()
        recyclerView.setLayoutManager(gridLayoutManager)
        // The grid's size does not depend on its content, so adapter changes skip a relayout.
        getRecyclerView().setHasFixedSize(true)
        // A view made again for the same fragment lists the files afresh.
        savedList.clear()
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                val list = FileHelper.listFiles(
                    Environment.getExternalStorageDirectory().toString() + "/Status Saver/",
                    { file: File -> file.isFile },
                    true
                )
                // The helper's result is sorted before it is null-checked below.
                try {
                    // Newest files first.
                    list.sortWith(Comparator { first: File, second: File -> second.lastModified().compareTo(first.lastModified()) })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (list != null) {
                    for (file in list) {
                        savedList.add(StatusData(file.toString()))
                        if (MainActivity.savedAdEnabled) {
                            // After appending a file, a placeholder follows whenever the next
                            // index lands on an ad slot, matching GridSpanLookup. With
                            // savedAdInterval 4, files fill indexes 0 to 3, the placeholder goes
                            // to index 4, and the next one to 9.
                            if ((savedList.size + 1) % (MainActivity.savedAdInterval + 1) == 0) {
                                val ad: String = ""
                                savedList.add(StatusData(ad)) // Add an ad placeholder at the specified interval.
                            }

                        }
                    }
                }
            }
            // The adapter is created on the main dispatcher only after the IO block has filled
            // savedList.
            saveAdapter = StatusListAdapter(myContext, savedList, this@SavedFragment)
            getRecyclerView().adapter = saveAdapter
        }
    }

    fun getRecyclerView(): RecyclerView {
        return recyclerView
    }

    override fun onSaveClick(list: ArrayList<StatusData>?, position: Int) {
        Toast.makeText(myContext, "Already Saved!", Toast.LENGTH_LONG).show()
        //If already saved a toast to show and do nothing
    }




    /**
     * A grid span size lookup for the recycler view so ad items take up two columns.
     */
    /**
     * Instantiate a span size lookup.
     *
     * @param interval The interval at which ad units will be inserted into the data set.
     */
    internal class GridSpanLookup(private val interval: Int) : SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Ad slots are every (interval+1)th adapter position, so positions interval,
            // 2*interval+1, and so on fill both columns. With interval 4 that is positions 4, 9,
            // 14.
            return if ((position + 1) % (interval + 1) == 0) 2 else 1
        }

    }

}
