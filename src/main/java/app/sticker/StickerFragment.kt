/*
 * Shows the .webp stickers found in the WhatsApp stickers folder on external storage as a
 * two-column grid and handles the view, save, delete and share actions that StickerAdapter reports
 * back through StatusActionListener. onCreate builds the empty list and layout manager,
 * onCreateView inflates the grid, and onViewCreated fills the list off the main thread before
 * creating the adapter. When MainActivity.stickerAdEnabled is set, entries with an empty path are
 * mixed into the list at fixed slots and span the full row. stickerList is shared with the
 * adapter, so the callbacks edit what the grid shows.
 */
package app.sticker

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorraro.mine.R
import com.dorraro.mine.data.StatusData
import com.dorraro.mine.display.ImageActivity
import com.dorraro.mine.main.MainActivity
import androidx.fragment.app.Fragment
import app.callback.StatusActionListener
import app.util.FileHelper
import app.util.MediaScanListener
import app.databinding.RecyclerImageGridBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerFragment : Fragment(), StatusActionListener {
    lateinit var fragmentStickerStatusBinding: RecyclerImageGridBinding
    lateinit var recyclerView: RecyclerView
    lateinit var stickerAdapter: StickerAdapter
    /**
     * Holds one entry per sticker file plus blank-path ad entries, and is the same list the
     * adapter reads.
     */
    lateinit var stickerList: ArrayList<StatusData>
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var myContext: Context
    /**
     * onCreate reads resources through myContext, so this assignment must come first, which the
     * fragment lifecycle ensures.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        myContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stickerList = ArrayList()
        val gridNum = myContext.resources.getInteger(R.integer.ad_interval_sticker_list)
        gridLayoutManager = GridLayoutManager(context, 2)
        if (MainActivity.stickerAdEnabled) {
            // Every (gridNum + 1)-th item takes the whole row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With gridNum 4, positions 4, 9 and 14 satisfy (position + 1) % 5 == 0 and
                    // span both columns.
                    return if ((position + 1) % (gridNum + 1) == 0) {
                        2
                    } else {
                        1
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentStickerStatusBinding = RecyclerImageGridBinding.inflate(inflater)
        recyclerView = fragmentStickerStatusBinding.recyclerImage
        return fragmentStickerStatusBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout manager outlives the view, so the old list lets go of it for the next view.
        recyclerView.layoutManager = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView.setLayoutManager(gridLayoutManager)
        recyclerView.setHasFixedSize(true)
        // A view made again for the same fragment lists the stickers afresh.
        stickerList.clear()
        // The list is filled on Default, and the adapter is only created back on Main once filling
        // is done, so the grid never sees a half-built list.
        CoroutineScope(Main).launch {
            withContext(Default) {
                val appDirectory = Environment.getExternalStorageDirectory().toString() +
                        "/WhatsApp/Media/WhatsApp Stickers/"
                val files = FileHelper.listFiles(
                        appDirectory, WebpFileFilter.instance, false
                )
                try {
                    // If sorting throws, the trace is printed and the files keep whatever order
                    // the listing returned.
                    files.sortWith(LastModifiedComparator.instance)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (files != null) {
                    for (file in files) {
                        val filePath = file.toString()
                        stickerList.add(StatusData(filePath))
                        // With an interval of 4, the 4th file makes the size 4 and (4 + 1) % 5 ==
                        // 0, so a blank goes in at index 4. The 8th file makes the size 9, so the
                        // next blank goes in at index 9. These slots match the full-row spans set
                        // in onCreate when both intervals are equal.
                        if (MainActivity.stickerAdEnabled && (stickerList.size + 1) % (MainActivity.stickerAdInterval + 1) == 0) {
                            stickerList.add(StatusData(""))
                        }
                    }
                }
            }
            stickerAdapter = StickerAdapter(myContext, stickerList, this@StickerFragment)
            recyclerView.setAdapter(stickerAdapter)
        }
    }

    /**
     * Blank ad entries add empty paths too, so position still points at the same item in the paths
     * list.
     */
    override fun onThumbnailClick(items: ArrayList<StatusData>?, position: Int) {
        val paths = ArrayList<String>()
        for (item in items!!) {
            paths.add(item.path)
        }
        ImageActivity.start(requireActivity(), paths, position)
    }

    override fun onSaveClick(items: ArrayList<StatusData>?, position: Int) {
        val fPath = items!![position].path
        val appDirectory = Environment.getExternalStorageDirectory().toString() +
                "/Status Saver/Sticker"
        val fileName = FileHelper.getFileName(fPath)
        val destPath = "$appDirectory/$fileName"
        // If the copy fails, nothing is recorded, scanned or announced.
        if (!FileHelper.copy(fPath, destPath)) return
        MainActivity.savedStatuses.add(StatusData(destPath))
        try {
            // Scanning lets the copied file show up in media apps, and a scan error only prints,
            // so the toast still shows.
            MediaScannerConnection.scanFile(myContext, arrayOf(File(destPath).absolutePath), null, MediaScanListener.listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Toast.makeText(myContext, "Sticker Saved to /Internal Storage/Status Saver/Sticker", Toast.LENGTH_LONG).show()
    }

    override fun onDeleteClick(items: ArrayList<StatusData>?, position: Int) {
        FileHelper.delete(items!![position].path)

        // Remove the item from the adapters's source list and notify the adapter.
        stickerList.removeAt(position)
        stickerAdapter.notifyItemRangeRemoved(position, 1)
        val recyclerView = recyclerView
        val source = stickerList
        val adapter = recyclerView.getAdapter()

        // From the removed position on, move each blank ad entry one place down.
        var index = position
        // Take f0 f1 f2 f3 A f4 f5 f6 f7 A f8 and delete index 2. The first blank lands at 3 and
        // is swapped with f4 to go back to 4. The second blank goes from 8 back to 9 the same way.
        // A blank that ends up last stays where it is.
        while (index < source.size) {

            // If we find an blank ad entry...
            if (source[index].path.length == 0) {

                // Then make sure it's not at the end of the list...
                if (index + 1 < source.size) {

                    // And switch it with the item below us.
                    val tmp = source[index + 1].path
                    source.removeAt(index + 1)
                    source.add(index, StatusData(tmp))
                    adapter!!.notifyItemRangeChanged(index, 2, null)
                    // This skips past the item just moved above the blank, and the final increment
                    // then steps past the blank itself.
                    index++
                }
            }
            index++
        }
    }

    override fun onShareClick(items: ArrayList<StatusData>?, position: Int) {
        val imageFile = File(items!![position].path)
        // The file is shared as a content URI under the package's ".provider" authority instead of
        // a raw file path.
        val photoURI: Uri = FileProvider.getUriForFile(myContext, myContext.applicationContext.packageName + ".provider", imageFile)
        val uris: ArrayList<Uri> = arrayListOf(photoURI)
        val intent = Intent()
        // A one-element URI list is sent with the multiple-item action, and the system chooser
        // lets the user pick the target app.
        intent.action = Intent.ACTION_SEND_MULTIPLE
        intent.type = "image/*"
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        myContext.startActivity(Intent.createChooser(intent, "Share"))
    }
}
