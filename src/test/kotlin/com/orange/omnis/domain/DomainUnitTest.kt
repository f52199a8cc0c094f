/*
 * Checks DomainUnit.fromValue, which maps a backend label to a unit and its type. Labels match in
 * any case and by alternative names, and unknown or null labels become OTHER. A customUnits map
 * set beforehand is looked up before the known units.
 */
package com.orange.omnis.domain

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The unit rules that balances and prices are shown with: units read from the backend's labels. */
class DomainUnitTest {

    /**
     * customUnits is global state, so it is reset after every test to keep one test's mapping out
     * of the next.
     */
    @After
    fun resetCustomUnits() {
        DomainUnit.customUnits = emptyMap()
    }

    @Test
    fun knownLabelsMatchTheirUnitInAnyCaseAndByAlternativeName() {
        assertTrue(DomainUnit.fromValue("gb") is DomainUnit.GB)
        assertTrue(DomainUnit.fromValue("Minutes") is DomainUnit.MIN)
        assertTrue(DomainUnit.fromValue("EUR") is DomainUnit.EUR)
        assertEquals(DomainUnit.Type.DATA, DomainUnit.fromValue("MB").type)
        assertEquals(DomainUnit.Type.MESSAGE, DomainUnit.fromValue("SMS").type)
        assertEquals(DomainUnit.Type.CALL, DomainUnit.fromValue("h").type)
        assertEquals(DomainUnit.Type.CREDIT, DomainUnit.fromValue("$").type)
    }

    @Test
    fun unknownOrMissingLabelsBecomeOther() {
        val unit = DomainUnit.fromValue("parsecs")
        assertTrue(unit is DomainUnit.OTHER)
        assertEquals("parsecs", unit.value)
        // A null label gives OTHER with an empty value, equal by value to one built directly.
        assertEquals(DomainUnit.OTHER(""), DomainUnit.fromValue(null))
    }

    @Test
    fun customUnitsComeBeforeKnownOnes() {
        // "GB" is mapped here to MB on purpose, so the next check proves the custom entry wins
        // over the known GB unit, whatever the case of the label.
        DomainUnit.customUnits = mapOf("lei" to DomainUnit.EUR(), "GB" to DomainUnit.MB())
        assertTrue(DomainUnit.fromValue("LEI") is DomainUnit.EUR)
        assertTrue(DomainUnit.fromValue("gb") is DomainUnit.MB)
    }
}
