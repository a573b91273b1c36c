/*
 * Shows status images from the WhatsApp .Statuses folder in a two-column grid, and handles the
 * adapter's view, save, delete and share callbacks. onAttach stores the context that onCreate and
 * the later handlers use. onCreate builds the grid layout manager once. Each onViewCreated reloads
 * imageStatusList on an IO thread, then hands it to a new StatusAdapter on the main thread. When
 * ads are enabled, entries with an empty path act as ad slots inside imageStatusList, and both the
 * span lookup and the delete handler keep those slots at fixed positions.
 */
package app.ui.image

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorraro.mine.R
import com.dorraro.mine.data.StatusData
import app.databinding.RecyclerImageBinding
import com.dorraro.mine.display.ImageActivity
import app.callback.StatusActionListener
import com.dorraro.mine.main.MainActivity
import app.util.FileHelper
import app.util.MediaScanListener
import androidx.fragment.app.Fragment
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageFragment: Fragment(), StatusActionListener{

    lateinit var fragmentImageStatusBinding: RecyclerImageBinding

    private lateinit var recyclerView: RecyclerView

    lateinit var imageStatusList: ArrayList<StatusData>

    lateinit var imageAdapter: StatusAdapter

    /**
     * Set in onAttach, which runs before onCreate, so onCreate can already read resources through
     * it.
     */
    lateinit var myContext: Context

    /**
     * Made once in onCreate and attached again to the RecyclerView of each new view.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        imageStatusList = ArrayList()

        val imageAdInterval = myContext.resources.getInteger(R.integer.ad_interval_image_list)
        gridLayoutManager = GridLayoutManager(context, 2)
        if(MainActivity.imageAdEnabled) {
            // Every (interval + 1)-th cell holds an ad and spans both columns
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With an interval of 2, position 2 gives 3 % 3 == 0 and spans 2 columns,
                    // while position 3 gives 4 % 3 and spans 1, so cells 2, 5 and 8 are full
                    // width.
                    return if ((position + 1) % (imageAdInterval + 1) == 0) 2 else 1
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, and its root is returned as the fragment's view.
        fragmentImageStatusBinding = RecyclerImageBinding.inflate(inflater)
        recyclerView = fragmentImageStatusBinding.recyclerImage
        return fragmentImageStatusBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout manager outlives the view, so the old list lets go of it for the next view.
        recyclerView.layoutManager = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.setHasFixedSize(true)
        // A view made again for the same fragment lists the statuses afresh.
        imageStatusList.clear()
        val dataPath =
            Environment.getExternalStorageDirectory().toString() + "/WhatsApp/Media/.Statuses/"

        // The files are listed on the IO dispatcher, and the adapter is built back on the main
        // dispatcher after withContext returns, so the list is complete before the RecyclerView
        // sees it.
        CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    val list =
                        FileHelper.listFiles(dataPath, StatusFileFilter.INSTANCE, false)

                    try {
                        // The list is sorted with FileNewestFirstComparator before entries are
                        // built. An exception here is only printed, and the list is then used in
                        // its unsorted order.
                        list.sortWith(FileNewestFirstComparator.INSTANCE)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    if (list != null) {
                        val fileIterator: Iterator<File> = list.iterator()
                        while(fileIterator.hasNext()){
                            val file = fileIterator.next()
                            imageStatusList.add(StatusData(file.toString()))
                            if (MainActivity.imageAdEnabled) {
                                // Empty entries are ad placeholders
                                if ((imageStatusList.size + 1) % (MainActivity.imageAdInterval + 1) == 0){
                                    imageStatusList.add(StatusData(""))
                                }                            }
                        }

                    }

                }
                imageAdapter = StatusAdapter(myContext, imageStatusList, this@ImageFragment)
                getRecyclerView().adapter = imageAdapter
            }
    }

    override fun onThumbnailClick(statusList: ArrayList<StatusData>?, index: Int) {
        // Placeholder entries are copied too, so index still points to the tapped item in the path
        // list.
        val imageArrayList = ArrayList<String>()
        for (statusData in statusList!!) {
            imageArrayList.add(statusData.path)
        }
        ImageActivity.start(
            requireActivity(),
            imageArrayList,
            index
        )
    }

    override fun onSaveClick(statusList: ArrayList<StatusData>?, index: Int) {
        // The copy keeps the original file name, placed under saveDir.
        val original = statusList!![index].path
        val fileName = FileHelper.getFileName(original)
        val saveDir =
            Environment.getExternalStorageDirectory().toString() + "/Status Saver/Image/"
        val location = saveDir + fileName
        // When the copy fails, nothing is recorded, scanned or shown.
        if (!FileHelper.copy(original, location)) return
        val context: Context = myContext
        // The saved copy is also recorded in MainActivity's saved list.
        MainActivity.savedStatuses.add(StatusData(location))
        try {
            // Asks the media scanner to index the new file so that gallery apps can find it. A
            // failure here is only printed.
            MediaScannerConnection.scanFile(
                context, arrayOf(File(location).absolutePath), null, MediaScanListener.listener
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Toast.makeText(myContext, "Image Saved to /Internal Storage/Status Saver/Image", Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Deletes the file and its entry, then shifts the following entries so that ad placeholders
     * stay at their fixed positions.
     */
    override fun onDeleteClick(statusList: ArrayList<StatusData>?, index: Int) {
        FileHelper.delete(statusList!![index].path)
        imageStatusList.removeAt(index)
        imageAdapter.notifyItemRemoved(index)
        val recyclerView = getRecyclerView()
        // This is the same list object as imageStatusList, so removals and insertions through
        // either name change one list.
        val downloadedStatuses: ArrayList<StatusData> = imageStatusList
        val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter

        // Move each ad placeholder one slot down past the following status
        var cur = index
        // Example with interval 2: [A, B, ad, C, D, ad, E]. Deleting A gives [B, ad, C, D, ad, E].
        // At index 1, C moves before the ad, giving [B, C, ad, D, ad, E]. At index 4, E moves
        // before the ad, giving [B, C, ad, D, E, ad], so the ads sit at 2 and 5 again.
        while (cur < downloadedStatuses.size) {
            val status: StatusData = downloadedStatuses[cur]
            val path = status.path
            if (path.length == 0) {
                val next = cur + 1
                // A placeholder at the end has nothing to swap with, so it stays last.
                if (next >= downloadedStatuses.size) break

                val nextStatus: StatusData = downloadedStatuses[next]
                val nextPath = nextStatus.path
                downloadedStatuses.removeAt(next)
                imageStatusList.add(cur, StatusData(nextPath))
                adapter!!.notifyItemRangeChanged(cur, 2)
                // After this, cur++ steps past the placeholder now at next, so that placeholder is
                // not moved twice.
                cur = next
            }
            cur++
        }
    }

    fun getRecyclerView(): RecyclerView = recyclerView

    override fun onShareClick(statusList: ArrayList<StatusData>?, index: Int) {
        val context: Context = myContext
        val file = File(statusList!![index].path)
        // The authority is the package name plus ".provider", and it has to match a FileProvider
        // declared for this app. The content URI that comes back lets the receiving app read the
        // file.
        val photoURI = FileProvider.getUriForFile(
            context, context.applicationContext.packageName + ".provider", file
        )
        val fileUris = arrayListOf(photoURI)
        val shareIntent = Intent()
        // Sent as a multiple-send intent that carries a URI list with one item.
        shareIntent.action = Intent.ACTION_SEND_MULTIPLE
        shareIntent.type = "image/*"
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris)
        context.startActivity(Intent.createChooser(shareIntent, "Share"))
    }
}
