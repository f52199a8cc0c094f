/*
 * Defines the contract for converting a code PUK entity into the domain CodePuk model.
 */
package com.orange.omnis.codepuk.flamingo.data

import com.orange.omnis.codepuk.flamingo.entities.CodePukEntities
import com.orange.omnis.codepuk.model.CodePuk

abstract class FlamingoCodePukMapper {
    abstract fun mapFromFlamingoCodePuk(codePukDto: CodePukEntities): CodePuk
}
