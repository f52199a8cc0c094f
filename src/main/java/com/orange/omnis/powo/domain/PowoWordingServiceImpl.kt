/*
 * Downloads a zip of translations, unpacks it into the cache, and loads each language's
 * Wording.xml into Restring as strings and plurals. initLibrary starts Restring and ViewPump,
 * formats the server and zip URLs from the configuration, and enqueues the download. The callback
 * hands a 200 response to processFile, which writes the zip, unzips it and runs parseFile once per
 * subdirectory. downloadSource is shared between initLibrary and retrieveSource.
 */
package com.orange.omnis.powo.domain

import android.content.Context
import android.content.res.Resources
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.powo.data.FileDownloadService
import com.orange.omnis.powo.data.UnzipUtils
import dev.b3nedikt.reword.RewordInterceptor
import dev.b3nedikt.restring.Restring
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instanceOrNull
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import dev.b3nedikt.viewpump.ViewPump
import timber.log.Timber

class PowoWordingServiceImpl(
    val context: Context,
    val omnisConfiguration: OmnisConfiguration
) : WordingService, KodeinAware {

    /**
     * The application context must implement KodeinAware, or this cast throws when the object is
     * built.
     */
    override val kodein: Kodein = (context.applicationContext as KodeinAware).kodein

    /**
     * Null when nothing is bound for it, in which case initLibrary skips both the init and the
     * download.
     */
    private val downloadService: FileDownloadService? by instanceOrNull()
    private var downloadSource: String? = null

    override fun initLibrary() {

        // Restring is set up before ViewPump gets the Reword interceptor, so the views it rewrites
        // can read the wording loaded later.
        Restring.init(context)

        ViewPump.init(RewordInterceptor)

        // The country fills the %s in the base URL, so "fr" gives a path segment of Delivery_fr.
        val serverUrl = String.format(
            Constants.POWO_BASE_URL,
            omnisConfiguration.country
        )
        downloadService?.init(context, serverUrl)

        val zipFileUrl =
            String.format(Constants.ZIP_FILE_URL, omnisConfiguration.powoTranslationsType.value)
        val call = downloadService?.powoAPI?.downloadFileWithDynamicUrl(zipFileUrl)

        // Recorded even when no download service exists, so retrieveSource reports this URL
        // whether or not the download ran.
        downloadSource = "$serverUrl$zipFileUrl"

        call?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Only a 200 response is processed, and other codes are logged with the response
                // text.
                if (response.code() == 200) processFile(response)
                else Timber.tag("FILE_DOWNLOAD").e(response.toString())
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    override fun retrieveSource(): String {
        return downloadSource ?: "Source not available"
    }

    override fun wrapResources(resources: Resources): Resources {
        return Restring.wrapResources(context.applicationContext, resources)
    }

    private fun processFile(response: Response<ResponseBody>) {

        val zipDirectory = File(context.cacheDir, "powo")
        if (!zipDirectory.exists()) {
            zipDirectory.mkdir()
        }
        // Any earlier zip is deleted so the sink writes a fresh file.
        val zipFile = File("${zipDirectory.path}/Configuration.zip")
        if (zipFile.exists()) {
            zipFile.delete()
        }

        val sink = zipFile.sink().buffer()

        val responseBody: ResponseBody? = response.body()
        responseBody?.source()?.let { source ->
            sink.writeAll(source)
        }
        sink.close()

        // An empty body leaves a zero-length file, and processing stops before unzipping.
        if (zipFile.length() == 0L) {
            return
        }

        UnzipUtils.unzip(zipFile.path, zipDirectory.path)

        // Each subdirectory of the unzipped archive is taken as a language whose name picks the
        // locale.
        val directories = zipDirectory.listFiles()?.filter { it.isDirectory }.orEmpty()
        directories.forEach { file -> parseFile(file, zipDirectory) }
    }

    private fun parseFile(file: File, zipDirectory: File) {

        val locale = getLocale(file.name)

        val stringFile = File("${zipDirectory.path}/${file.name}/Wording.xml")

        // Any error while reading or parsing one language is logged and skipped, so the other
        // languages still load.
        try {
            val parser = getParser(stringFile.inputStream())
            val (strings, plurals) = XmlUtils.retrieveData(parser)
            Restring.putStrings(locale, strings)
            Restring.putPlurals(locale, plurals)
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    private fun getLocale(language: String): Locale {
        // "en" maps to Locale.UK, and any other code is used as both language and upper-cased
        // country, so "fr" becomes fr_FR.
        return if (language == "en") Locale.UK else Locale(language, language.uppercase())
    }

    private fun getParser(fileInputStream: FileInputStream): XmlPullParser {
        val factory = XmlPullParserFactory.newInstance()
        return factory.newPullParser().apply {
            // Namespaces are off, so tag names such as "string" match without any prefix.
            setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            setInput(fileInputStream, null)
        }
    }

}
