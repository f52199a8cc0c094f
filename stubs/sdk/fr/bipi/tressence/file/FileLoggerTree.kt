// Stand-in for Treessence's file logger tree: a Timber tree writing its logs, from a minimum priority on, to
// rotating files (java.util.logging.FileHandler) named after a %g pattern in a directory.
package fr.bipi.tressence.file

import android.util.Log
import timber.log.Timber
import java.io.File
import java.util.logging.FileHandler
import java.util.logging.Formatter
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

class FileLoggerTree private constructor(
    private val logger: Logger,
    private val fileHandler: FileHandler,
    private val path: String,
    private val fileName: String,
    private val fileLimit: Int,
    private val minPriority: Int
) : Timber.DebugTree() {

    override fun isLoggable(tag: String?, priority: Int) = priority >= minPriority

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val level = when (priority) { Log.ERROR, Log.ASSERT -> Level.SEVERE; Log.WARN -> Level.WARNING; Log.INFO -> Level.INFO; else -> Level.FINE }
        logger.log(level, "${"??VDIWEA".getOrElse(priority) { '?' }}/$tag: $message")
    }

    /** The log files, by index. */
    val files: List<File> get() = (0 until fileLimit).map { File(path, fileName.replace("%g", it.toString())) }

    /** Closes the files and deletes them. */
    fun clear() {
        fileHandler.close()
        files.forEach { it.delete() }
    }

    class Builder {
        private var fileName = "log"
        private var dirName = ""
        private var sizeLimit = 1_048_576
        private var fileLimit = 3
        private var minPriority = Log.VERBOSE
        private var append = true

        fun withFileName(fileName: String) = apply { this.fileName = fileName }
        fun withDirName(dirName: String) = apply { this.dirName = dirName }
        fun withSizeLimit(sizeLimit: Int) = apply { this.sizeLimit = sizeLimit }
        fun withFileLimit(fileLimit: Int) = apply { this.fileLimit = fileLimit }
        fun withMinPriority(minPriority: Int) = apply { this.minPriority = minPriority }
        fun appendToFile(append: Boolean) = apply { this.append = append }

        fun build(): FileLoggerTree {
            val handler = FileHandler(File(dirName, fileName).path, sizeLimit, fileLimit, append).apply {
                level = Level.ALL
                formatter = object : Formatter() {
                    override fun format(record: LogRecord) = "${java.util.Date(record.millis)} ${record.message}\n"
                }
            }
            val logger = Logger.getLogger("FileLoggerTree:$dirName/$fileName").apply {
                useParentHandlers = false
                level = Level.ALL
                handlers.forEach { removeHandler(it) }
                addHandler(handler)
            }
            return FileLoggerTree(logger, handler, dirName, fileName, fileLimit, minPriority)
        }
    }
}
