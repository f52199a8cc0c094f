package com.orange.omnis.powo.data

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile

/**
 * Class utils for unzipping files.
 */
object UnzipUtils {
    private const val BUFFER_SIZE = 6 * 1024

    @Throws(IOException::class)
    private fun extractFile(inputStream: InputStream, destinationPath: String) {
        val bufferedOutputStream = BufferedOutputStream(FileOutputStream(destinationPath))
        val bytesIn = ByteArray(BUFFER_SIZE)
        var read = 0
        // Stops only at -1; a zero-length read writes nothing and loops again.
        while (inputStream.read(bytesIn).also { read = it } != -1) {
            bufferedOutputStream.write(bytesIn, 0, read)
        }
        bufferedOutputStream.close()
    }

    private fun isInside(baseCanonicalPath: String, canonicalPath: String): Boolean {
        // A trailing separator keeps "/data/out" from matching a sibling such as "/data/outer".
        val prefix = if (baseCanonicalPath.endsWith(File.separator)) {
            baseCanonicalPath
        } else {
            baseCanonicalPath + File.separator
        }
        return canonicalPath.startsWith(prefix)
    }

    @Throws(IOException::class)
    fun unzip(zipFile: String, destDirectory: String) {
        File(destDirectory).run {
            if (!exists()) {
                mkdirs()
            }
            // Canonical form resolves symlinks and dot segments, so the check below compares real
            // locations.
            val destCanonicalPath = File(destDirectory + File.separator).canonicalPath
            ZipFile(zipFile).use {
                for (entry in it.entries().asSequence()) {
                    it.getInputStream(entry).use { input ->
                        val filePath = destDirectory + File.separator + entry.name
                        // Rejects entries whose names escape the target, such as "../x", before
                        // anything is written.
                        if (!isInside(destCanonicalPath, File(filePath).canonicalPath)) {
                            throw IOException("Entry is outside of the target directory: ${entry.name}")
                        }
                        // Parent folders are created before a file is written, so a file entry
                        // listed before its directory still extracts.
                        if (!entry.isDirectory) {
                            // if the entry is a file, extract it
                            File(filePath).parentFile?.mkdirs()
                            extractFile(input, filePath)
                        } else {
                            // if the entry is a directory, make the directory
                            val dir = File(filePath)
                            // mkdirs also creates any missing parent folders.
                            dir.mkdirs()
                        }
                    }
                }
            }
        }
    }
}
