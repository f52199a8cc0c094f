/*
 * Builds the game entries shown to the UI from raw GameSpecification values and the user's
 * EligibilityStatus. Server strings in camelCase go through editEnumVal to become
 * UPPER_SNAKE_CASE, and find then matches them by constant name, giving null when nothing matches.
 * toGameSpecsUI keeps only wheel games and pairs each one with its PLAY qualification and its
 * other-action qualification. A game is emitted only when that other qualification is QUALIFIED.
 * createGameSpecUi copies the spec positionally and adds an image URL carrying the language and
 * msisdn query parameters.
 */
package com.orange.omnis.feature.universe_gamification_domain.utils

import android.net.Uri
import com.orange.omnis.feature.universe_gamification_domain.model.Action
import com.orange.omnis.feature.universe_gamification_domain.model.BetCharacteristicsType
import com.orange.omnis.feature.universe_gamification_domain.model.BetResponseCharacteristicsType
import com.orange.omnis.feature.universe_gamification_domain.model.EligibilityStatus
import com.orange.omnis.feature.universe_gamification_domain.model.GameCharacteristicsType
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecUI
import com.orange.omnis.feature.universe_gamification_domain.model.GameSpecification
import com.orange.omnis.feature.universe_gamification_domain.model.Image
import com.orange.omnis.feature.universe_gamification_domain.model.Qualif
import com.orange.omnis.feature.universe_gamification_domain.model.QualificationResult
import com.orange.omnis.feature.universe_gamification_domain.model.QualificationState
import com.orange.omnis.feature.universe_gamification_domain.model.SpecState
import java.util.Locale
import java.util.regex.Pattern

/**
 * Each enum field of the result is null when the spec's string matches no constant of that enum.
 */
private fun createGameSpecUi(spec: GameSpecification, msisdn: String, qualifPlay: Qualif?): GameSpecUI {
    toImageUrl(spec.image, msisdn)
    return GameSpecUI(
        spec.id,
        spec.name,
        spec.description,
        spec.image,
        toImageUrl(spec.image, msisdn),
        spec.banners,
        (SpecState::name).find(editEnumVal(spec.state)),
        (BetCharacteristicsType::name).find(editEnumVal(spec.betCharacteristicsType)),
        (BetResponseCharacteristicsType::name).find(editEnumVal(spec.betResponseCharacteristicsType)),
        (GameCharacteristicsType::name).find(editEnumVal(spec.gameCharacteristicsType)),
        qualifPlay
    )
}

/** Turns a camelCase value into UPPER_SNAKE_CASE so it can be matched against enum names. */
private fun editEnumVal(value: String): String {

    val resultString = StringBuilder()
    // The zero-width lookahead splits just before each uppercase letter, so "wheelCharacteristics"
    // becomes ["wheel", "Characteristics"] and then "WHEEL_CHARACTERISTICS". A value already in
    // upper case, such as "PLAY", splits at every letter into "P_L_A_Y".
    val parts = Pattern.compile("(?=\\p{Lu})").split(value)
    parts.forEachIndexed { index, s ->
        resultString.append(s.uppercase())
        // An underscore goes only between parts, never after the last one, and an empty input
        // yields an empty string.
        if (index < parts.size - 1)
            resultString.append("_")

    }
    return resultString.toString()
}

/**
 * Scans every constant of T in declaration order and returns the first one whose selector result
 * equals value, or null if none does. Called with T::name, it matches exact constant names.
 */
inline fun <reified T : Enum<T>, V> ((T) -> V).find(value: V): T? {
    return enumValues<T>().find { this(it) == value }
}

/**
 * Output order follows gameSpecifications, and each wheel spec appears at most once.
 */
fun toGameSpecsUI(gameSpecifications: List<GameSpecification>, eligibilityStatus: EligibilityStatus): List<GameSpecUI> {

    val gameSpecificationQualificationItem = eligibilityStatus.gameSpecificationQualificationItem

    val result = mutableListOf<GameSpecUI>()

    for (gameSpecification in gameSpecifications) {
        val specId = gameSpecification.id

        (GameCharacteristicsType::name).find(editEnumVal(gameSpecification.gameCharacteristicsType)).let { gameTypeChara ->

            when (gameTypeChara) {

                // Every other game type, and any type string that matches no constant, is skipped.
                GameCharacteristicsType.WHEEL_CHARACTERISTICS -> {

                    // When several items share this spec and the same kind of action, the last one
                    // in the list wins.
                    var playQualif: Qualif? = null
                    var respenQualif: Qualif? = null

                    for (qualificationItem in gameSpecificationQualificationItem) {
                        if ((qualificationItem.gameSpecification).id == specId) {
                            // Only PLAY fills playQualif; any other action, including one that
                            // matches no Action constant, fills respenQualif.
                            when ((Action::name).find(editEnumVal(qualificationItem.action))) {

                                Action.PLAY -> playQualif = Qualif(
                                    qualificationItem.id,
                                    (Action::name).find(editEnumVal(qualificationItem.action)),
                                    (QualificationResult::name).find(editEnumVal(qualificationItem.qualificationItemResult)),
                                    (QualificationState::name).find(editEnumVal(qualificationItem.state)),
                                    qualificationItem.eligibilityUnavailabilityReason
                                )

                                else -> respenQualif = Qualif(
                                    qualificationItem.id,
                                    (Action::name).find(editEnumVal(qualificationItem.action)),
                                    (QualificationResult::name).find(editEnumVal(qualificationItem.qualificationItemResult)),
                                    (QualificationState::name).find(editEnumVal(qualificationItem.state)),
                                    qualificationItem.eligibilityUnavailabilityReason
                                )
                            }
                        }
                    }

                    // The public key's id is what fills the msisdn query parameter of the image
                    // URL.
                    createGameSpecUi(gameSpecification, eligibilityStatus.publicKey.id, playQualif).apply {
                        // With no non-PLAY qualification for the spec, respenQualif stays null and
                        // the spec is left out.
                        if (respenQualif?.qualifResult == QualificationResult.QUALIFIED)
                            result.add(this)
                    }
                }
                else -> {}
            }
        }
    }

    return result
}

/**
 * A spec image with no url gives a null image URL rather than an error.
 */
private fun toImageUrl(image: Image, msisdn: String): String? = image.url?.createUrl(
    msisdn = msisdn,
    language = Locale.getDefault().language
)

private fun String.createUrl(msisdn: String, language: String): String {
    // The receiver path is appended to the prefix as-is, so only its own leading slash makes it a
    // separate path segment. With no scheme, the result is a relative URI.
    val builder = Uri.parse("eden/v2/md/gamesManagement/v1" + this).buildUpon()
    builder.appendQueryParameter(KeyHelper.LANGUAGE, language)
    builder.appendQueryParameter(KeyHelper.MSISDN, msisdn)
    return builder.build().toString()
}
