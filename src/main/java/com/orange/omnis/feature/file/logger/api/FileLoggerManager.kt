package com.orange.omnis.feature.file.logger.api

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.core.app.ShareCompat.IntentBuilder
import androidx.core.content.FileProvider
import com.orange.omnis.feature.favnum.ui.R
import fr.bipi.tressence.file.FileLoggerTree
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object FileLoggerManager {

    private const val LOG_FILES_DIR = "OmnisLogging"
    private const val ZIP_FILE_NAME = "OmnisLogs.zip"
    private const val ONE_KO = 1024

    /**
     * Retourne la liste des fichiers de log
     */
    private fun getLogFiles(folder: File) = folder.listFiles { _, filename -> filename.contains(".log") }

    /**
     * Initialise l'arbre de Timber pour écrire les logs dans des fichiers s'il n'existe pas déjà.
     * Créé le répertoire de log dans le dossier de cache de l'application s'il n'existe pas déjà.
     * @param[context] Contexte de l'application
     * @param[nbBytes] Nombre max d'octet de logs. Par défaut 500Kb
     * @param[nbLogFiles] Nombre max de fichiers de log. Par défaut 4
     */
    @Throws(IOException::class)
    fun getTimberTree(
        context: Context,
        nbBytes: Int = 500_000,
        nbLogFiles: Int = 4
    ): Timber.Tree {
        // Répertoire de logs
        val filesDir = File(context.externalCacheDir, LOG_FILES_DIR)

        if (!filesDir.exists())
            filesDir.mkdirs()

        // Only one file tree may be planted; a second call throws IllegalStateException instead of
        // building another tree.
        if (Timber.forest().filterIsInstance<FileLoggerTree>().isNotEmpty())
            error(context.getString(R.string.debug_logging_tree_doublon_error))

        // Files are named traces0.log, traces1.log and so on; with the defaults, at most 4 files
        // of about 500,000 bytes each rotate in the cache directory.
        return FileLoggerTree.Builder()
            .withFileName("traces%g.log")
            .withDirName(filesDir.absolutePath)
            .withSizeLimit(nbBytes)
            .withFileLimit(nbLogFiles)
            .withMinPriority(Log.DEBUG)
            .appendToFile(true)
            .build()
    }

    /**
     * Supprime le fichier zip si il existe et l'arbre de Timber.
     */
    fun removeTree(context: Context) {
        // Supprime le zip si il existe
        val file = File(context.externalCacheDir, ZIP_FILE_NAME)

        if (file.exists())
            file.delete()

        // Arbres de Timber écrivant dans des fichiers
        val treeList = Timber.forest().filterIsInstance<FileLoggerTree>()

        // Only the first file tree is handled, because getTimberTree refuses to plant more than
        // one.
        if (treeList.isNotEmpty()) {
            val treeFile = treeList[0]
            treeFile.clear()

            // The tree is uprooted only after its own cleanup call, so no log is written to it
            // afterwards.
            Timber.uproot(treeList[0])
        }

        Toast.makeText(context, context.getString(R.string.debug_logging_files_cleared), Toast.LENGTH_LONG).show()
    }


    /**
     * Envoi un email avec les logs en pièce jointe.
     */
    fun sendLogsWithAttachment(activity: Activity) {
        try {
            // Checking whether the logs folder exists
            val logsDir = File(activity.externalCacheDir, LOG_FILES_DIR)

            if (!logsDir.exists())
                error(activity.getString(R.string.debug_logging_cache_error))

            // Checking wether FileLoggerTree has created files or not
            val logFiles = getLogFiles(logsDir)

            // listFiles returns null when the folder cannot be read, which is treated like an
            // empty folder.
            if (logFiles == null || logFiles.isEmpty())
                error(activity.getString(R.string.debug_logging_empty))

            val file = File(activity.externalCacheDir, ZIP_FILE_NAME)

            // An older zip is removed first so the archive holds only the current logs.
            if (file.exists())
                file.delete()

            zipFolder(logsDir.absolutePath, file)

            if (!file.canRead())
                error(activity.getString(R.string.debug_logging_zip_error))

            // Concaténation de l'URI
            val zipUri = FileProvider.getUriForFile(
                activity,
                activity.applicationContext.packageName + ".filelogger.provider",
                file
            )

            val intent =
                IntentBuilder.from(activity)
                    .setType("application/zip")
                    .setSubject(activity.getString(R.string.debug_logging_msg_title, activity.applicationContext.packageName, SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Calendar.getInstance().time)))
                    .setStream(zipUri)
                    .setText(activity.getString(R.string.debug_logging_msg_context, activity.applicationContext.packageName))
                    .intent
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // The read grant lets the chosen app open the zip through the content URI.
            intent.putExtra(Intent.EXTRA_STREAM, zipUri)
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.debug_logging_send_files)))

        } catch (e: IllegalStateException) {
            Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()

        } catch (ex: IOException) {
            Timber.d("Logs ZIP IOException :%s", ex.message.toString())
        }
    }

    /**
     * Creates a zip to mail the .log files using the stream mechanism
     *
     * @param sourceFolder Source folder path where the .log files are stored
     * @param zipDestFile Destination zip file path
     */
    @SuppressLint("NewApi")
    @Throws(IOException::class)
    private fun zipFolder(sourceFolder: String, zipDestFile: File) {
        val src = File(sourceFolder)

        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipDestFile)), Charset.forName("utf-8"))
            .use { out ->
                val files = getLogFiles(src)

                // If the folder cannot be listed the zip is closed with no entries, and the
                // canRead check in the caller still passes.
                if (files == null)
                    return

                files.filter { !it.isDirectory }.forEach { file ->
                    val fi = BufferedInputStream(FileInputStream(file))
                    fi.use {
                        // Extracts the path of the log file relative to the logs directory
                        val path = file.path.substring(src.absolutePath.length)
                        val entry = ZipEntry(path)
                        out.putNextEntry(entry)
                        // Copies in 1024-byte chunks; closeEntry must come before the next
                        // putNextEntry.
                        fi.copyTo(out, ONE_KO)
                        out.flush()
                        out.closeEntry()
                    }
                }
            }
    }

}
