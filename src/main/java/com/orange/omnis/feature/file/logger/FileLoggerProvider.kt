/*
 * Inherits all its behavior from FileProvider and adds no code of its own.
 */
package com.orange.omnis.feature.file.logger

import androidx.core.content.FileProvider

class FileLoggerProvider : FileProvider()
