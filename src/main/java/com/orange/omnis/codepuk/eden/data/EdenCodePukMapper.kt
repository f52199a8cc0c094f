/*
 * MapStruct contract that converts the network entity into the domain CodePuk.
 */
package com.orange.omnis.codepuk.eden.data

import com.orange.omnis.codepuk.eden.entities.CodePukEntities
import com.orange.omnis.codepuk.model.CodePuk

abstract class EdenCodePukMapper {
        abstract fun mapFromEdenCodePuk(codePukDto: CodePukEntities): CodePuk
}
