/*
 * Runs as a background WorkManager job that fetches a JSON config from the URL saved in
 * MyPreference and stores the config's "show" flag there. doWork moves the blocking HTTP call onto
 * the IO dispatcher and calls fetchConfig, which reads the response body, parses it and writes the
 * flag.
 */
package com.dorraro.mine.helper

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.ads.MyPreference
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class HelperWorker(appContext: Context, params: WorkerParameters)
    :CoroutineWorker(appContext, params){

        override suspend fun doWork(): Result {
            withContext(Dispatchers.IO){
                try {
                    Log.i("HWA",  "Executing worker")
                    fetchConfig(MyPreference(applicationContext).getConfigUrl())
                }catch (e:IOException){
                    Log.i("HWA","Exception = $e")
                }

            }
            // Success is returned whether or not the fetch threw IOException, so WorkManager does
            // not retry this run.
            return Result.success()
        }

        @Throws(IOException::class)
        private fun fetchConfig(url:String){

            val result: String

            // openConnection does no network I/O by itself; the request is made by connect and
            // responseCode.
            val  http = URL(url).openConnection() as HttpURLConnection
            http.connect()
            val  statusCode = http.responseCode
            // For any other status, nothing is stored and only the code is logged.
            if(statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_FORBIDDEN){
                // A 403 body comes on the error stream.
                var iStream: InputStream = if (statusCode == HttpURLConnection.HTTP_OK) http.inputStream else http.errorStream
                var builder = StringBuilder()
                var getLine:String?
                val  bufferedReader = BufferedReader(InputStreamReader(iStream))
                // readLine drops line breaks, so the lines are joined without them. The JSON still
                // parses, because line breaks in JSON are only whitespace between tokens.
                while (bufferedReader.readLine().also { getLine = it } != null){
                    builder.append(getLine)
                }
                bufferedReader.close()
                var jObject = JSONObject(builder.toString())
                if(statusCode == HttpURLConnection.HTTP_OK){
                    // getBoolean throws a JSONException if "show" is missing, and in that case
                    // nothing is stored.
                    MyPreference(applicationContext).setShow(jObject.getBoolean("show"))
                } else {
                    // On 403 the flag is forced to true whatever the body's "show" value is. The
                    // body must still parse and contain "show", because the result below reads it.
                    MyPreference(applicationContext).setShow(true)
                }
                result = "Show By Json = ${jObject.getBoolean("show")}"
            } else {
                result = "Error Code = $statusCode"
            }

            Log.i("HWA",result)
            http.disconnect()


        }
    }
