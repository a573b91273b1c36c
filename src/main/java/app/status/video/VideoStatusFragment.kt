/*
 * Shows WhatsApp status videos from external storage in a two-column grid and handles the save,
 * delete, share and play actions the adapter reports. onAttach keeps the host MainActivity,
 * onCreate builds the list and layout manager, and onCreateView inflates the binding.
 * onViewCreated then lists .mp4 files off the main thread and attaches a VideoAdapter on the main
 * thread. The adapter and the action callbacks share videoStatusList, where empty-path entries
 * mark ad slots that span both columns.
 */
package app.status.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorraro.mine.R
import com.dorraro.mine.data.StatusData
import app.databinding.RecyclerImageStripBinding
import com.dorraro.mine.display.VideoPlayerActivity
import app.callback.StatusActionListener
import com.dorraro.mine.main.MainActivity
import app.util.FileHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileFilter

class VideoStatusFragment : Fragment(), StatusActionListener {

    private lateinit var fragmentVideoStatusBinding: RecyclerImageStripBinding
    /**
     * Video paths, newest first, mixed with empty-path ad slots; VideoAdapter gets this same list
     * object, so edits here show after a notify call.
     */
    private lateinit var videoStatusList: ArrayList<StatusData>
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var recyclerView: RecyclerView
    private lateinit var videoAdapter: VideoAdapter
    lateinit var myContext: Context
    lateinit var activity: MainActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
        // The cast throws ClassCastException under any other host activity; the field is used
        // later to start the video player.
        activity = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoStatusList = ArrayList()
        // myContext is read here; onAttach assigns it before onCreate runs.
        val adInterval = myContext.resources.getInteger(R.integer.ad_interval_video_list)
        gridLayoutManager = GridLayoutManager(context, 2)
        // Without the lookup every cell spans one column, so ad slots would fill a single cell.
        if (MainActivity.videoAdEnabled) {
            gridLayoutManager.spanSizeLookup = VideoSpanSizeLookup(adInterval)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached, because the fragment manager attaches the
        // returned root itself.
        fragmentVideoStatusBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video_status,
            null,
            false
        )

        recyclerView = fragmentVideoStatusBinding.recyclerImage
        return fragmentVideoStatusBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout manager outlives the view, so the old list lets go of it for the next view.
        recyclerView.layoutManager = null
    }

    override fun onSaveClick(videos: ArrayList<StatusData>?, videoPosition: Int) {
        // The copy keeps the source file name under Status Saver/Video in external storage; if it
        // fails, nothing is recorded, scanned or announced.
        val fromPath = videos!![videoPosition].path
        val directoryToSave =
            Environment.getExternalStorageDirectory().toString() + "/Status Saver/Video/" + FileHelper.getFileName(
                fromPath
            )
        if (!FileHelper.copy(fromPath, directoryToSave)) return
        // Records the saved copy in MainActivity.savedStatuses, the shared list of saved
        // statuses.
        MainActivity.savedStatuses.add(StatusData(directoryToSave))
        try {
            // Scanning makes the new file visible to media apps; the completion callback does
            // nothing, and errors are only printed.
            MediaScannerConnection.scanFile(
                myContext,
                arrayOf(File(directoryToSave).absolutePath), null
            ) { _: String?, _: Uri? -> }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Toast.makeText(myContext, "Video Saved to /Internal Storage/Status Saver/Video", Toast.LENGTH_LONG).show()
    }

    override fun onDeleteClick(videos: ArrayList<StatusData>?, videoPosition: Int) {
        FileHelper.delete(videos!![videoPosition].path)
        this.videoStatusList.removeAt(videoPosition)
        // Only the removed row is notified here; each shift below sends its own change notice.
        videoAdapter.notifyItemRangeRemoved(videoPosition, 1)
        val recyclerView: RecyclerView = this.recyclerView
        // Empty paths are ad placeholders; move the next status in front of each one
        var i = videoPosition
        while (i < videoStatusList.size) {
            if (videoStatusList[i].path == "") {
                val next = i + 1
                if (next < videoStatusList.size) {
                    val removed = videoStatusList[next].path
                    videoStatusList.removeAt(next)
                    videoStatusList.add(i, StatusData(removed))
                    recyclerView.adapter!!.notifyItemRangeChanged(i, 2)
                    i = next
                }
            }
            i++
        }
    }

    override fun onShareClick(videos: ArrayList<StatusData>?, videoPosition: Int) {
        val path: String = videos!![videoPosition].path
        val myFile = File(path)
        // The authority is the package name plus .provider and must match a declared provider, or
        // getUriForFile throws.
        val photoURI = FileProvider.getUriForFile(
            myContext,
            myContext.applicationContext.packageName + ".provider", myFile
        )

        val uriList =
            arrayOf(photoURI)
        // A one-item list is built because ACTION_SEND_MULTIPLE reads EXTRA_STREAM as a list of
        // URIs.
        val listOfShareIntent =
            ArrayList(mutableListOf(*uriList))

        val intent = Intent()
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.type = "video/*"
        intent.putParcelableArrayListExtra(
            Intent.EXTRA_STREAM, listOfShareIntent
        )
        myContext.startActivity(Intent.createChooser(intent, "Share"))
    }

    class VideoSpanSizeLookup(private val adInterval: Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A position spans both columns when its one-based index is a multiple of adInterval +
            // 1; with adInterval 4, positions 4, 9 and 14 are full width.
            return if ((position + 1) % (adInterval + 1) == 0) {
                2
            } else {
                1
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.setHasFixedSize(true)
        // A view made again for the same fragment lists the videos afresh.
        videoStatusList.clear()
        CoroutineScope(Dispatchers.Main).launch {
            // Listing, sorting and filling run on the IO dispatcher, and the adapter is made only
            // after withContext returns, so the grid first reads a complete list.
            withContext(Dispatchers.IO) {
                val files = FileHelper.listFiles(
                    Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses/",
                    FileFilter { file -> file.name.endsWith(".mp4") }, false
                )
                try {
                    // Sorts by last-modified time, descending; if sorting fails, the stack trace
                    // is printed and the listed order stays.
                    files.sortWith(Comparator<File> { first, second ->
                        second.lastModified().compareTo(first.lastModified())
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (files != null) {
                    for (file in files) {
                        videoStatusList.add(StatusData(file.toString()))
                        if (MainActivity.videoAdEnabled) {
                            // Empty entry marks an ad slot
                            if ((videoStatusList.size + 1) % (MainActivity.videoAdInterval + 1) == 0) {
                                videoStatusList.add(StatusData(""))
                            }

                        }
                    }
                }

            }
            videoAdapter = VideoAdapter(myContext, videoStatusList, this@VideoStatusFragment)
            recyclerView.adapter = videoAdapter
        }
    }

    override fun onThumbnailClick(videos: ArrayList<StatusData>?, videoPosition: Int) {
        // Plays the tapped item's path, starting the player from the activity kept in onAttach.
        VideoPlayerActivity.start(activity, videos!![videoPosition].path)

    }

}
