/*
 * Implements StoreLocatorRepository by building one fixed StoreLocator from literals on each call
 * and returning it through the callback. getStoreLocators first creates the four shared category
 * objects, the six cities and the four id-only category filters. It then assembles fourteen
 * stores, each from its own location, address, place, contact list, weekly calendar, category
 * subset, attachment list and external reference. Those stores, the cities and the filters go into
 * a single StoreLocator wrapped in Result.success. The class keeps no state between calls, so
 * every call rebuilds the whole object graph. Inside the method, each value must be declared
 * before the Store or list that uses it.
 */
package com.orange.omnis.storelocator.data.mock

import com.orange.omnis.data.BaseRepository
import com.orange.omnis.storelocator.domain.StoreLocatorRepository
import com.orange.omnis.storelocator.model.Calendar
import com.orange.omnis.storelocator.model.CategoryAttachment
import com.orange.omnis.storelocator.model.Characteristic
import com.orange.omnis.storelocator.model.City
import com.orange.omnis.storelocator.model.ContactMedium
import com.orange.omnis.storelocator.model.ExternalReference
import com.orange.omnis.storelocator.model.GeographicCustomAddress
import com.orange.omnis.storelocator.model.GeographicLocation
import com.orange.omnis.storelocator.model.HourPeriod
import com.orange.omnis.storelocator.model.Place
import com.orange.omnis.storelocator.model.ProductOfferingCategory
import com.orange.omnis.storelocator.model.RelatedParty
import com.orange.omnis.storelocator.model.Store
import com.orange.omnis.storelocator.model.StoreAttachment
import com.orange.omnis.storelocator.model.StoreLocator

/**
 * Adds no fields or state of its own beyond whatever BaseRepository holds, so instances are
 * interchangeable and the returned data does not depend on which instance is called.
 */
class StoreLocatorRepositoryMock : BaseRepository(), StoreLocatorRepository {

    /**
     * Runs entirely on the caller's thread. It invokes onComplete exactly once, just before
     * returning, always with a success Result whose value is non-null, so a caller's failure
     * branch or null-handling branch is never reached from this class. Because the callback fires
     * before the call returns, code that registers state after calling this method will see the
     * callback run first.
     */
    override fun getStoreLocators(
        language: String,
        onComplete: (Result<StoreLocator?>) -> Unit
    ) {
        // First of four full category objects. The four differ only in their first argument, the
        // category name. The attachment pair, the description text and the last argument are
        // identical in all four. The name string is repeated verbatim as idRef in category1Filter,
        // so renaming a category here without renaming its filter leaves the two lists using
        // different strings for the same category.
        val category1 = ProductOfferingCategory(
            "Mobile Phones",
            listOf(
                CategoryAttachment("Link", "https://eshop.example/en/"),
                CategoryAttachment(
                    "Image",
                    "https://media.example/clients/category-image.png"
                )
            ),
            "Buy mobile and internet devices online with free delivery any where in Jordan.",
            "Services"
        )
        // Second category. Seven of the fourteen stores list it: stores 1, 2, 5, 6, 9, 12 and 13.
        val category2 = ProductOfferingCategory(
            "Tablets",
            listOf(
                CategoryAttachment("Link", "https://eshop.example/en/"),
                CategoryAttachment(
                    "Image",
                    "https://media.example/clients/category-image.png"
                )
            ),
            "Buy mobile and internet devices online with free delivery any where in Jordan.",
            "Services"
        )
        // Third category. It is the least used, listed by five stores: 1, 2, 7, 12 and 14.
        val category3 = ProductOfferingCategory(
            "Modems",
            listOf(
                CategoryAttachment("Link", "https://eshop.example/en/"),
                CategoryAttachment(
                    "Image",
                    "https://media.example/clients/category-image.png"
                )
            ),
            "Buy mobile and internet devices online with free delivery any where in Jordan.",
            "Services"
        )
        // Fourth category. Seven stores list it: 1, 2, 8, 9, 10, 11 and 13. Its name contains an
        // ampersand, so any code that matches or encodes this string must keep that character
        // intact to pair it with category4Filter.
        val category4 = ProductOfferingCategory(
            "Mobile & Internet Accessories",
            listOf(
                CategoryAttachment("Link", "https://eshop.example/en/"),
                CategoryAttachment(
                    "Image",
                    "https://media.example/clients/category-image.png"
                )
            ),
            "Buy mobile and internet devices online with free delivery any where in Jordan.",
            "Services"
        )

        // Six cities, in the order that cityArray later uses. Each name equals the third address
        // argument of at least one store. This first one is the most used, by stores 3, 7, 9, 10
        // and 12.
        val city1 = City("Tunis")
        // Matches the third address argument of stores 1, 2 and 4.
        val city2 = City("Mannouba")
        // Matches the third address argument of stores 5 and 6.
        val city3 = City("Ben Arous")
        // Matches the third address argument of store 11 only.
        val city4 = City("Ariana")
        // Matches the third address argument of stores 8 and 14.
        val city5 = City("Bizerte")
        // Matches the third address argument of store 13 only. This accounts for all fourteen
        // stores: 5 + 3 + 2 + 1 + 2 + 1.
        val city6 = City("Sidi Bouzid")

        // The filter objects set only idRef by name, so every other ProductOfferingCategory
        // parameter takes the constructor's defaults. Each idRef copies the first argument of the
        // matching full category above: category1 pairs with category1Filter, and so on.
        val category1Filter = ProductOfferingCategory(
            idRef = "Mobile Phones"
        )
        // Its idRef equals category2's name string.
        val category2Filter = ProductOfferingCategory(
            idRef = "Tablets"
        )
        // Its idRef equals category3's name string.
        val category3Filter = ProductOfferingCategory(
            idRef = "Modems"
        )
        // Its idRef equals category4's name string, ampersand included.
        val category4Filter = ProductOfferingCategory(
            idRef = "Mobile & Internet Accessories"
        )

        // Store 1's point. All fourteen GeographicLocation calls pass their two numbers in the
        // same positional order. Swapping them in one call would change only that store.
        val geographicLocation1 = GeographicLocation(36.7950758, 10.0031881)

        // Seven positional strings. Across all fourteen stores, only the first (the store-specific
        // place label) and the third (a city name matching one City above) vary. The other five
        // positions hold the same strings everywhere. Here the third argument matches city2.
        val geographicCustomAddress1 =
            GeographicCustomAddress(
                "Oued Ellil Mannouba",
                "Swelieh",
                "Mannouba",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // Every Place here passes null as its third argument, and each store wraps exactly one
        // Place in a single-element list.
        val place1 = Place(geographicLocation1, geographicCustomAddress1, null)

        // Characteristic fills different positional slots per medium. The phone and fax values go
        // in the first slot. The website value goes in the second slot. The email value goes in
        // the third slot, with the unused slots left null or defaulted.
        val characteristic1 = Characteristic("07 0000 0001")
        val characteristic2 = Characteristic("07 0000 0002")
        // The email Characteristic has null in its first two slots, so code that reads the first
        // slot as a number must handle null for the email and website entries.
        val characteristic3 = Characteristic(null, null, "store.contact@mail.example")
        // The website Characteristic has its value in the middle slot, with null on both sides.
        val characteristic4 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        // Passes positionally the same pair of values that the next three calls pass by name: a
        // medium type string and its Characteristic.
        val contactMedium = ContactMedium(
            "phone",
            characteristic1
        )
        // Named arguments make the pairing of medium type and characteristic explicit. The result
        // is the same as the positional form used for the phone entry above.
        val contactMedium1 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic2
        )
        val contactMedium2 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic3
        )
        val contactMedium3 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic4
        )
        // Groups the four contact media in the order phone, fax, email, website. Every store uses
        // this order and the same values, so no contact detail tells the stores apart.
        val relatedParty = RelatedParty(
            listOf(contactMedium, contactMedium1, contactMedium2, contactMedium3)
        )


        // Monday is the only weekday split into two periods, with a one-hour gap between them.
        // Worked out, 08:00–12:00 gives 4 hours and 13:00–17:00 gives 4 hours, 8 hours in total,
        // the same as a single 09:00–17:00 day.
        val hourPeriod = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        // Each Calendar pairs a lower-case weekday name with its period list and a status string.
        // Monday through Friday and Sunday are "open".
        val calendar0 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod, status = "open")
        // Tuesday through Friday and Sunday each use one 09:00–17:00 period here. Each period list
        // is a separate object, even though the values repeat.
        val hourPeriod2 = listOf(HourPeriod("09:00", "17:00"))
        val calendar1 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod2, status = "open")
        val hourPeriod3 = listOf(HourPeriod("09:00", "17:00"))
        val calendar2 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod3, status = "open")
        val hourPeriod4 = listOf(HourPeriod("09:00", "17:00"))
        val calendar3 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod4, status = "open")
        val hourPeriod5 = listOf(HourPeriod("09:00", "17:00"))
        val calendar4 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod5, status = "open")
        // Saturday is the only weekday with an empty period list. In every store it is also marked
        // "closed", so a reader can rely on either the empty list or the status to detect the
        // closed day.
        val hourPeriod6 = emptyList<HourPeriod>()
        // Across the week, store 1 is open 8 (Monday) + 4 × 8 (Tuesday–Friday) + 0 (Saturday) + 8
        // (Sunday) = 48 hours. Most stores repeat this exact schedule.
        val calendar5 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod6, status = "closed")
        val hourPeriod7 = listOf(HourPeriod("09:00", "17:00"))
        // Sunday is open, unlike Saturday, so the closed day falls only on Saturday.
        val calendar6 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod7, status = "open")

        // Store 1 lists all four full categories in order. Only stores 1 and 2 do; the other
        // twelve list one or two.
        val productOfferingCategory21 =
            listOf(
                category1,
                category2,
                category3,
                category4
            )

        // Seven entries in Monday-to-Sunday order. Stores 1 to 12 have exactly these seven weekday
        // entries. Stores 13 and 14 append an eighth, date-range entry after Sunday.
        val calendar1Store1 = listOf(
            calendar0, calendar1, calendar2, calendar3, calendar4, calendar5, calendar6
        )

        // Five attachments. Only the last argument, the link, varies, and it alternates between
        // two values: entries one, three and five share one link, and entries two and four share
        // the other. The first four arguments, including the empty first string and the numeric
        // value, are identical in every store's list.
        val attachmentList1Store1 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // A single ExternalReference whose four strings are identical in all fourteen stores,
        // including the identifier value. This field alone therefore cannot tell one store from
        // another.
        val stringExternalReference =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        // Store takes thirteen positional arguments. They are: the calendar list first; the same
        // timestamp string in positions two and six; a welcome text; the external references; an
        // id string; the display name; the one-place list; the categories; the contact party;
        // "active"; the attachments; and a trailing string shared by every store. Because the call
        // is positional, reordering Store's constructor parameters would silently scramble all
        // fourteen calls.
        val store1 = Store(
            calendar1Store1,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Oued Ellil.",
            stringExternalReference,
            "6082e5bbfa348033ad59e02a",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Oued Ellil",
            listOf(place1),
            productOfferingCategory21,
            relatedParty,
            "active",
            attachmentList1Store1,
            "Acme Store"
        )

        // Store 2 starts here and follows store 1's structure field for field, with its own
        // objects.
        val geographicLocation12 = GeographicLocation(36.8096427, 10.0713942)

        // Store 2's first and third address arguments are the same string, the second city's name.
        val geographicCustomAddress12 =
            GeographicCustomAddress(
                "Mannouba",
                "Swelieh",
                "Mannouba",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // Built the same way as store 1's Place: one location, one address and a null third
        // argument.
        val place12 = Place(geographicLocation12, geographicCustomAddress12, null)

        // Store 2 receives new Characteristic objects with the same four values as store 1.
        // Changing a contact value therefore means editing it in each store block separately.
        val characteristic12 = Characteristic("07 0000 0001")
        val characteristic22 = Characteristic("07 0000 0002")
        val characteristic32 = Characteristic(null, null, "store.contact@mail.example")
        val characteristic42 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        // This phone entry is again passed positionally. The fax, email and website entries below
        // use named arguments.
        val contactMedium4 = ContactMedium(
            "phone",
            characteristic12
        )
        val contactMedium5 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic22
        )
        val contactMedium6 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic32
        )
        val contactMedium7 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic42
        )
        // The same four-medium order as store 1: phone, fax, email, website.
        val relatedParty2 = RelatedParty(
            listOf(contactMedium4, contactMedium5, contactMedium6, contactMedium7)
        )


        // Store 2's weekly hours are identical to store 1's, again 48 hours across the week.
        val hourPeriod23 = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        val calendar02 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod23, status = "open")
        val hourPeriod22 = listOf(HourPeriod("09:00", "17:00"))
        val calendar12 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod22, status = "open")
        val hourPeriod32 = listOf(HourPeriod("09:00", "17:00"))
        val calendar22 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod32, status = "open")
        val hourPeriod42 = listOf(HourPeriod("09:00", "17:00"))
        val calendar32 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod42, status = "open")
        val hourPeriod52 = listOf(HourPeriod("09:00", "17:00"))
        val calendar42 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod52, status = "open")
        val hourPeriod62 = emptyList<HourPeriod>()
        // Saturday stays empty and "closed", as in every store.
        val calendar52 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod62, status = "closed")
        val hourPeriod72 = listOf(HourPeriod("09:00", "17:00"))
        val calendar62 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod72, status = "open")

        // Store 2 is the second and last store listing all four categories.
        val productOfferingCategory212 =
            listOf(
                category1,
                category2,
                category3,
                category4
            )

        // Seven weekday entries, Monday first, in the same order as store 1.
        val calendar1Store2 = listOf(
            calendar02, calendar12, calendar22, calendar32, calendar42, calendar52, calendar62
        )

        // The same five-entry attachment pattern, with the two links alternating.
        val attachmentList1Store2 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // The same single reference as every other store.
        val stringExternalReference2 =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        //store 2
        val store12 = Store(
            calendar1Store2,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Mannouba.",
            stringExternalReference2,
            "6082e5bbfa348033ad59e02a1",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Mannouba",
            listOf(place12),
            productOfferingCategory212,
            relatedParty2,
            "active",
            attachmentList1Store2,
            "Acme Store"
        )

        // Store 3 starts here. Its point is separate from stores 1 and 2, but its structure is the
        // same.
        val geographicLocation3 = GeographicLocation(36.7642468, 10.0634487)

        // The third argument matches city1, which store 3 shares with stores 7, 9, 10 and 12.
        val geographicCustomAddress3 =
            GeographicCustomAddress(
                "Borj Chekir Tunis",
                "Swelieh",
                "Tunis",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // Store 3's only Place.
        val place3 = Place(geographicLocation3, geographicCustomAddress3, null)

        // The same four contact values again, as new objects.
        val characteristic13 = Characteristic("07 0000 0001")
        val characteristic23 = Characteristic("07 0000 0002")
        val characteristic33 = Characteristic(null, null, "store.contact@mail.example")
        val characteristic43 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        // The store-3 contact media run from contactMedium8 to contactMedium11, continuing the
        // numbering after store 2's contactMedium4 to contactMedium7.
        val contactMedium8 = ContactMedium(
            "phone",
            characteristic13
        )
        val contactMedium9 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic23
        )
        val contactMedium10 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic33
        )
        val contactMedium11 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic43
        )
        // Store 3's contact party, in phone, fax, email, website order.
        val relatedParty3 = RelatedParty(
            listOf(contactMedium8, contactMedium9, contactMedium10, contactMedium11)
        )


        // Store 3 keeps the common 48-hour schedule.
        val hourPeriod24 = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        val calendar03 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod24, status = "open")
        // The name carries a "Store3" suffix because the shorter number-only name was already used
        // for Monday in store 2. Kotlin does not allow two vals with the same name in one function
        // scope.
        val hourPeriod23Store3 = listOf(HourPeriod("09:00", "17:00"))
        val calendar13 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod23Store3, status = "open")
        val hourPeriod33 = listOf(HourPeriod("09:00", "17:00"))
        val calendar23 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod33, status = "open")
        val hourPeriod43 = listOf(HourPeriod("09:00", "17:00"))
        val calendar33 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod43, status = "open")
        val hourPeriod53 = listOf(HourPeriod("09:00", "17:00"))
        val calendar43 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod53, status = "open")
        val hourPeriod63 = emptyList<HourPeriod>()
        val calendar53 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod63, status = "closed")
        val hourPeriod73 = listOf(HourPeriod("09:00", "17:00"))
        val calendar63 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod73, status = "open")

        // Store 3 lists category1 only, a one-element list.
        val productOfferingCategory213 = listOf(
            category1
        )


        // Seven weekday entries, Monday to Sunday.
        val calendar1Store3 = listOf(
            calendar03, calendar13, calendar23, calendar33, calendar43, calendar53, calendar63
        )

        // The same alternating five-attachment list.
        val attachmentList1Store3 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // The same single external reference.
        val stringExternalReference3 =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        //store 3
        val store13 = Store(
            calendar1Store3,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Borj Chekir.",
            stringExternalReference3,
            "6082e5bbfa348033ad59e02aa",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Borj Chekir",
            listOf(place3),
            productOfferingCategory213,
            relatedParty3,
            "active",
            attachmentList1Store3,
            "Acme Store"
        )

        // Store 4 starts here.
        val geographicLocation4 = GeographicLocation(36.7573296, 9.9976781)

        // The third argument matches city2, which store 4 shares with stores 1 and 2.
        val geographicCustomAddress4 =
            GeographicCustomAddress(
                "Mornaguia Mannouba",
                "Swelieh",
                "Mannouba",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // Store 4's only Place.
        val place4 = Place(geographicLocation4, geographicCustomAddress4, null)

        // The same four contact values, as new objects.
        val characteristic14 = Characteristic("07 0000 0001")
        val characteristic24 = Characteristic("07 0000 0002")
        val characteristic34 = Characteristic(null, null, "store.contact@mail.example")
        val characteristic44 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        val contactMedium14 = ContactMedium(
            "phone",
            characteristic14
        )
        val contactMedium15 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic24
        )
        val contactMedium16 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic34
        )
        val contactMedium17 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic44
        )
        // Store 4's contact party.
        val relatedParty4 = RelatedParty(
            listOf(contactMedium14, contactMedium15, contactMedium16, contactMedium17)
        )


        // Store 4 uses the common 48-hour week. Its Tuesday list name carries a "Store4" suffix
        // for the same scope reason as store 3's.
        val hourPeriod25 = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        val calendar04 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod25, status = "open")
        val hourPeriod24Store4 = listOf(HourPeriod("09:00", "17:00"))
        val calendar14 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod24Store4, status = "open")
        val hourPeriod34 = listOf(HourPeriod("09:00", "17:00"))
        val calendar24 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod34, status = "open")
        val hourPeriod44 = listOf(HourPeriod("09:00", "17:00"))
        val calendar34 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod44, status = "open")
        val hourPeriod54 = listOf(HourPeriod("09:00", "17:00"))
        val calendar44 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod54, status = "open")
        val hourPeriod64 = emptyList<HourPeriod>()
        val calendar54 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod64, status = "closed")
        val hourPeriod74 = listOf(HourPeriod("09:00", "17:00"))
        val calendar64 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod74, status = "open")


        // In this block the calendar list is declared before the category list, the reverse of
        // stores 1 to 3. The order has no effect, because both are plain vals read only when the
        // Store is built.
        val calendar1Store4 = listOf(
            calendar04, calendar14, calendar24, calendar34, calendar44, calendar54, calendar64
        )

        // Store 4, like store 3, lists category1 only.
        val productOfferingCategory214 = listOf(
            category1
        )

        // The same alternating five-attachment list.
        val attachmentList1Store4 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // The same single external reference.
        val stringExternalReference4 =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        //store 4
        val store14 = Store(
            calendar1Store4,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Mornaguia.",
            stringExternalReference4,
            "6082e5bbfa348033ad59e02az",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Mornaguia",
            listOf(place4),
            productOfferingCategory214,
            relatedParty4,
            "active",
            attachmentList1Store4,
            "Acme Store"
        )


        // Store 5 starts here.
        val geographicLocation41 = GeographicLocation(36.7713811, 10.2149800)

        // The third argument matches city3. Store 6 is the only other store with this city.
        val geographicCustomAddress41 =
            GeographicCustomAddress(
                "Megrin Ben Arous",
                "Swelieh",
                "Ben Arous",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // Store 5's Place is built on the line straight after its address, without a blank line.
        // The content is unchanged.
        val place41 = Place(geographicLocation41, geographicCustomAddress41, null)
        val characteristic141 = Characteristic("07 0000 0001")
        val characteristic241 = Characteristic("07 0000 0002")
        val characteristic341 = Characteristic(null, null, "store.contact@mail.example")
        val characteristic441 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        val contactMedium141 = ContactMedium(
            "phone",
            characteristic141
        )
        val contactMedium151 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic241
        )
        val contactMedium161 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic341
        )
        val contactMedium171 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic441
        )
        // Store 5's contact party.
        val relatedParty41 = RelatedParty(
            listOf(contactMedium141, contactMedium151, contactMedium161, contactMedium171)
        )


        // Store 5 has the common 48-hour schedule.
        val hourPeriod251 = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        val calendar041 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod251, status = "open")
        val hourPeriod241 = listOf(HourPeriod("09:00", "17:00"))
        val calendar141 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod241, status = "open")
        val hourPeriod341 = listOf(HourPeriod("09:00", "17:00"))
        val calendar241 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod341, status = "open")
        val hourPeriod441 = listOf(HourPeriod("09:00", "17:00"))
        val calendar341 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod441, status = "open")
        val hourPeriod541 = listOf(HourPeriod("09:00", "17:00"))
        val calendar441 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod541, status = "open")
        val hourPeriod641 = emptyList<HourPeriod>()
        val calendar541 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod641, status = "closed")
        val hourPeriod741 = listOf(HourPeriod("09:00", "17:00"))
        val calendar641 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod741, status = "open")


        // Seven weekday entries in the standard order.
        val calendar1Store41 = listOf(
            calendar041, calendar141, calendar241, calendar341, calendar441, calendar541, calendar641
        )

        // Store 5 lists two categories, category1 and category2, in that order.
        val productOfferingCategoryPos1 = listOf(
            category1, category2
        )

        // The same alternating five-attachment list.
        val attachmentList1Store41 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // The same single external reference.
        val stringExternalReference41 =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        //store 5
        val store141 = Store(
            calendar1Store41,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Megrin.",
            stringExternalReference41,
            "6082e5bbfa348033ad59e02ae",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Megrin",
            listOf(place41),
            productOfferingCategoryPos1,
            relatedParty41,
            "active",
            attachmentList1Store41,
            "Acme Store"
        )


        // Store 6 starts here.
        val geographicLocation411 = GeographicLocation(36.7549668, 10.2150533)

        // The first and third address arguments are the same string, matching city3.
        val geographicCustomAddress411 =
            GeographicCustomAddress(
                "Ben Arous",
                "Swelieh",
                "Ben Arous",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // Store 6's only Place.
        val place411 = Place(geographicLocation411, geographicCustomAddress411, null)
        val characteristic1411 = Characteristic("07 0000 0001")
        val characteristic2411 = Characteristic("07 0000 0002")
        val characteristic3411 = Characteristic(null, null, "store.contact@mail.example")
        val characteristic4411 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        val contactMedium1441 = ContactMedium(
            "phone",
            characteristic1411
        )
        val contactMedium1511 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic2411
        )
        val contactMedium1611 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic3411
        )
        val contactMedium1711 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic4411
        )
        // Store 6's contact party, in the same medium order.
        val relatedParty411 = RelatedParty(
            listOf(contactMedium1441, contactMedium1511, contactMedium1611, contactMedium1711)
        )


        // Store 6 has the common 48-hour schedule.
        val hourPeriod2511 = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        val calendar0411 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod2511, status = "open")
        val hourPeriod2411 = listOf(HourPeriod("09:00", "17:00"))
        val calendar1411 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod2411, status = "open")
        val hourPeriod3411 = listOf(HourPeriod("09:00", "17:00"))
        val calendar2411 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod3411, status = "open")
        val hourPeriod4411 = listOf(HourPeriod("09:00", "17:00"))
        val calendar3411 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod4411, status = "open")
        val hourPeriod5411 = listOf(HourPeriod("09:00", "17:00"))
        val calendar4411 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod5411, status = "open")
        val hourPeriod6411 = emptyList<HourPeriod>()
        val calendar5411 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod6411, status = "closed")
        val hourPeriod7411 = listOf(HourPeriod("09:00", "17:00"))
        val calendar6411 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod7411, status = "open")


        // Seven weekday entries; the list is split over two lines only for length.
        val calendar1Store411 = listOf(
            calendar0411, calendar1411, calendar2411, calendar3411, calendar4411, calendar5411,
            calendar6411
        )

        // Despite its name, this list holds only category2. Store 6 is the only store listing
        // category2 alone.
        val productOfferingCategory3 = listOf(
            category2
        )

        // The same alternating five-attachment list.
        val attachmentList1Store411 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // The same single external reference.
        val stringExternalReference411 =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        //store 6
        val store1411 = Store(
            calendar1Store411,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Ben Arous.",
            stringExternalReference411,
            "6082e5bbfa348033ad59e02ar",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Ben Arous",
            listOf(place411),
            productOfferingCategory3,
            relatedParty411,
            "active",
            attachmentList1Store411,
            "Acme Store"
        )


        // Store 7 starts here.
        val geographicLocation4111 = GeographicLocation(36.8149088, 10.1261327)

        // The third argument matches city1.
        val geographicCustomAddress4111 =
            GeographicCustomAddress(
                "Bardo Tunis",
                "Swelieh",
                "Tunis",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // Store 7's only Place.
        val place4111 = Place(geographicLocation4111, geographicCustomAddress4111, null)
        val characteristic14111 = Characteristic("07 0000 0001")
        val characteristic24111 = Characteristic("07 0000 0002")
        val characteristic34111 = Characteristic(null, null, "store.contact@mail.example")
        val characteristic44111 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        val contactMedium14411 = ContactMedium(
            "phone",
            characteristic14111
        )
        val contactMedium15111 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic24111
        )
        val contactMedium16111 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic34111
        )
        val contactMedium17111 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic44111
        )
        // Store 7's contact party.
        val relatedParty4111 = RelatedParty(
            listOf(contactMedium14411, contactMedium15111, contactMedium16111, contactMedium17111)
        )


        // Store 7 has the common 48-hour schedule.
        val hourPeriod25111 = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        val calendar04111 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod25111, status = "open")
        val hourPeriod24111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar14111 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod24111, status = "open")
        val hourPeriod34111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar24111 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod34111, status = "open")
        val hourPeriod44111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar34111 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod44111, status = "open")
        val hourPeriod54111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar44111 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod54111, status = "open")
        val hourPeriod64111 = emptyList<HourPeriod>()
        val calendar54111 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod64111, status = "closed")
        val hourPeriod74111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar64111 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod74111, status = "open")


        // Seven weekday entries in the standard order.
        val calendar1Store4111 = listOf(
            calendar04111, calendar14111, calendar24111, calendar34111, calendar44111, calendar54111, calendar64111
        )

        // Store 7 lists category3 alone. Together with store 14, these are the only stores whose
        // single category is category3.
        val productOfferingCategory34 = listOf(
            category3
        )

        // The same alternating five-attachment list.
        val attachmentList1Store4111 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // The same single external reference.
        val stringExternalReference4111 =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        //store 7
        val store14111 = Store(
            calendar1Store4111,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Bardo.",
            stringExternalReference4111,
            "6082e5bbfa348033ad59e02at",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Bardo",
            listOf(place4111),
            productOfferingCategory34,
            relatedParty4111,
            "active",
            attachmentList1Store4111,
            "Acme Store"
        )


        // Store 8 starts here.
        val geographicLocation41111 = GeographicLocation(37.2810680, 9.8264846)

        // Both the first and third address arguments equal city5's name. Store 14 is the only
        // other store with this third argument.
        val geographicCustomAddress41111 =
            GeographicCustomAddress(
                "Bizerte",
                "Swelieh",
                "Bizerte",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // Store 8's only Place.
        val place41111 = Place(geographicLocation41111, geographicCustomAddress41111, null)
        val characteristic141111 = Characteristic("07 0000 0001")
        val characteristic241111 = Characteristic("07 0000 0002")
        val characteristic341111 = Characteristic(null, null, "store.contact@mail.example")
        val characteristic441111 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        val contactMedium141111 = ContactMedium(
            "phone",
            characteristic141111
        )
        val contactMedium151111 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic241111
        )
        val contactMedium161111 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic341111
        )
        val contactMedium171111 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic441111
        )
        // Store 8's contact party.
        val relatedParty41111 = RelatedParty(
            listOf(contactMedium141111, contactMedium151111, contactMedium161111, contactMedium171111)
        )


        // Store 8 has the common 48-hour schedule.
        val hourPeriod251111 = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        val calendar041111 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod251111, status = "open")
        val hourPeriod241111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar141111 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod241111, status = "open")
        val hourPeriod341111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar241111 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod341111, status = "open")
        val hourPeriod441111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar341111 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod441111, status = "open")
        val hourPeriod541111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar441111 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod541111, status = "open")
        val hourPeriod641111 = emptyList<HourPeriod>()
        val calendar541111 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod641111, status = "closed")
        val hourPeriod741111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar641111 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod741111, status = "open")


        // Seven weekday entries in the standard order.
        val calendar1Store41111 = listOf(
            calendar041111, calendar141111, calendar241111, calendar341111, calendar441111, calendar541111, calendar641111
        )

        // Store 8 lists category4 alone, as does store 10.
        val productOfferingCategory35 = listOf(
            category4
        )

        // The same alternating five-attachment list.
        val attachmentList1Store41111 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // The same single external reference.
        val stringExternalReference41111 =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        //store 8
        val store141111 = Store(
            calendar1Store41111,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Bizerte.",
            stringExternalReference41111,
            "6082e5bbfa348033ad59e02ay",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Bizerte",
            listOf(place41111),
            productOfferingCategory35,
            relatedParty41111,
            "active",
            attachmentList1Store41111,
            "Acme Store"
        )


        // Store 9 starts here.
        val geographicLocation411111 = GeographicLocation(36.8468814, 10.2641808)

        // The third argument matches city1.
        val geographicCustomAddress411111 =
            GeographicCustomAddress(
                "Lac 2 tunis",
                "Swelieh",
                "Tunis",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // Store 9's only Place.
        val place411111 = Place(geographicLocation411111, geographicCustomAddress411111, null)
        val characteristic1411111 = Characteristic("07 0000 0001")
        val characteristic2411111 = Characteristic("07 0000 0002")
        val characteristic3411111 = Characteristic(null, null, "store.contact@mail.example")
        val characteristic4411111 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        val contactMedium1441111 = ContactMedium(
            "phone",
            characteristic1411111
        )
        val contactMedium1511111 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic2411111
        )
        val contactMedium1611111 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic3411111
        )
        val contactMedium1711111 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic4411111
        )
        // Store 9's contact party.
        val relatedParty411111 = RelatedParty(
            listOf(contactMedium1441111, contactMedium1511111, contactMedium1611111, contactMedium1711111)
        )


        // Store 9 has the common 48-hour schedule.
        val hourPeriod2511111 = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        val calendar0411111 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod2511111, status = "open")
        val hourPeriod2411111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar1411111 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod2411111, status = "open")
        val hourPeriod3411111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar2411111 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod3411111, status = "open")
        val hourPeriod4411111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar3411111 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod4411111, status = "open")
        val hourPeriod5411111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar4411111 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod5411111, status = "open")
        val hourPeriod6411111 = emptyList<HourPeriod>()
        val calendar5411111 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod6411111, status = "closed")
        val hourPeriod7411111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar6411111 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod7411111, status = "open")


        // Seven weekday entries in the standard order.
        val calendar1Store411111 = listOf(
            calendar0411111, calendar1411111, calendar2411111, calendar3411111, calendar4411111, calendar5411111,
            calendar6411111
        )

        // Store 9 lists category2 then category4. Store 13 lists the same pair in the same order.
        val productOfferingCategory36 = listOf(
            category2,
            category4
        )

        // The same alternating five-attachment list.
        val attachmentList1Store411111 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // The same single external reference.
        val stringExternalReference411111 =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        //store 9
        val store1411111 = Store(
            calendar1Store411111,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Lac 2.",
            stringExternalReference411111,
            "6082e5bbfa348033ad59e02au",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Lac 2",
            listOf(place411111),
            productOfferingCategory36,
            relatedParty411111,
            "active",
            attachmentList1Store411111,
            "Acme Store"
        )


        // Store 10 starts here.
        val geographicLocation4111111 = GeographicLocation(36.8326138, 10.2309101)

        // The third argument matches city1.
        val geographicCustomAddress4111111 =
            GeographicCustomAddress(
                "Lac 1 tunis",
                "Swelieh",
                "Tunis",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // Store 10's only Place.
        val place4111111 = Place(geographicLocation4111111, geographicCustomAddress4111111, null)
        val characteristic14111111 = Characteristic("07 0000 0001")
        val characteristic24111111 = Characteristic("07 0000 0002")
        val characteristic34111111 = Characteristic(null, null, "store.contact@mail.example")
        val characteristic44111111 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        val contactMedium14411111 = ContactMedium(
            "phone",
            characteristic14111111
        )
        val contactMedium15111111 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic24111111
        )
        val contactMedium16111111 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic34111111
        )
        val contactMedium17111111 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic44111111
        )
        // The "Store10" suffix keeps this name distinct from relatedParty411111, which store 9
        // already declared in the same function scope.
        val relatedParty411111Store10 = RelatedParty(
            listOf(contactMedium14411111, contactMedium15111111, contactMedium16111111, contactMedium17111111)
        )


        // Store 10 has the common 48-hour schedule. Its calendar names carry a "Store10" suffix to
        // avoid clashes with earlier vals.
        val hourPeriod25111111 = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        val calendar041111Store10 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod25111111, status = "open")
        val hourPeriod24111111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar141111Store10 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod24111111, status = "open")
        val hourPeriod34111111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar241111Store10 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod34111111, status = "open")
        val hourPeriod44111111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar341111Store10 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod44111111, status = "open")
        val hourPeriod54111111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar441111Store10 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod54111111, status = "open")
        val hourPeriod64111111 = emptyList<HourPeriod>()
        val calendar541111Store10 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod64111111, status = "closed")
        val hourPeriod74111111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar641111Store10 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod74111111, status = "open")


        // Seven weekday entries in Monday-to-Sunday order.
        val calendar1Store4111111 = listOf(
            calendar041111Store10, calendar141111Store10, calendar241111Store10, calendar341111Store10,
            calendar441111Store10, calendar541111Store10, calendar641111Store10
        )

        // Store 10 lists category4 alone.
        val productOfferingCategory37 = listOf(
            category4
        )

        // The same alternating five-attachment list.
        val attachmentList1Store4111111 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // The same single external reference.
        val stringExternalReference4111111 =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        //store 10
        val store14111111 = Store(
            calendar1Store4111111,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Lac 1.",
            stringExternalReference4111111,
            "6082e5bbfa348033ad59e02ai",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Lac 1",
            listOf(place4111111),
            productOfferingCategory37,
            relatedParty411111Store10,
            "active",
            attachmentList1Store4111111,
            "Acme Store"
        )


        // Store 11 starts here.
        val geographicLocation41111111 = GeographicLocation(36.9008403, 10.1771002)

        // The third argument matches city4. No other store uses that city.
        val geographicCustomAddress41111111 =
            GeographicCustomAddress(
                "Ariana Soghra Ariana",
                "Swelieh",
                "Ariana",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // Store 11's only Place.
        val place41111111 = Place(geographicLocation41111111, geographicCustomAddress41111111, null)
        val characteristic141111111 = Characteristic("07 0000 0001")
        val characteristic241111111 = Characteristic("07 0000 0002")
        val characteristic341111111 = Characteristic(null, null, "store.contact@mail.example")
        val characteristic441111111 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        val contactMedium141111111 = ContactMedium(
            "phone",
            characteristic141111111
        )
        val contactMedium151111111 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic241111111
        )
        val contactMedium161111111 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic341111111
        )
        val contactMedium171111111 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic441111111
        )
        // Store 11's contact party, suffixed to stay distinct from store 10's.
        val relatedParty411111Store11 = RelatedParty(
            listOf(contactMedium141111111, contactMedium151111111, contactMedium161111111, contactMedium171111111)
        )


        // Store 11 has the common 48-hour schedule. Each name has a "Store11" suffix for scope
        // uniqueness.
        val hourPeriod2511111Store11 = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        val calendar0411111Store11 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod2511111Store11, status = "open")
        val hourPeriod2411111Store11 = listOf(HourPeriod("09:00", "17:00"))
        val calendar1411111Store11 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod2411111Store11, status = "open")
        val hourPeriod3411111Store11 = listOf(HourPeriod("09:00", "17:00"))
        val calendar2411111Store11 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod3411111Store11, status = "open")
        val hourPeriod4411111Store11 = listOf(HourPeriod("09:00", "17:00"))
        val calendar3411111Store11 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod4411111Store11, status = "open")
        val hourPeriod5411111Store11 = listOf(HourPeriod("09:00", "17:00"))
        val calendar4411111Store11 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod5411111Store11, status = "open")
        val hourPeriod6411111Store11 = emptyList<HourPeriod>()
        val calendar5411111Store11 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod6411111Store11, status = "closed")
        val hourPeriod7411111Store11 = listOf(HourPeriod("09:00", "17:00"))
        val calendar6411111Store11 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod7411111Store11, status = "open")


        // Seven weekday entries in the standard order.
        val calendar1Store411111Store11 = listOf(
            calendar0411111Store11, calendar1411111Store11, calendar2411111Store11, calendar3411111Store11,
            calendar4411111Store11, calendar5411111Store11, calendar6411111Store11
        )

        // This list, plainly named productOfferingCategory, holds category1 then category4. Store
        // 11 is the only store with this pair.
        val productOfferingCategory = listOf(
            category1,
            category4
        )

        // The same alternating five-attachment list.
        val attachmentList1Store411111Store11 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // The same single external reference.
        val stringExternalReference411111Store11 =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        //store 11
        val store1411111Store11 = Store(
            calendar1Store411111Store11,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Ariana Soghra.",
            stringExternalReference411111Store11,
            "6082e5bbfa348033ad59e02ao",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Ariana Soghra",
            listOf(place41111111),
            productOfferingCategory,
            relatedParty411111Store11,
            "active",
            attachmentList1Store411111Store11,
            "Acme Store"
        )


        // Store 12 starts here.
        val geographicLocation411111111 = GeographicLocation(36.7856674, 10.1079584)

        // The third argument matches city1, making store 12 the fifth and last store with that
        // city.
        val geographicCustomAddress411111111 =
            GeographicCustomAddress(
                "Zahrouni Tunis",
                "Swelieh",
                "Tunis",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // Store 12's only Place.
        val place411111111 = Place(geographicLocation411111111, geographicCustomAddress411111111, null)
        val characteristic1411111111 = Characteristic("07 0000 0001")
        val characteristic2411111111 = Characteristic("07 0000 0002")
        val characteristic3411111111 = Characteristic(null, null, "store.contact@mail.example")
        val characteristic4411111111 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        val contactMedium14411111111 = ContactMedium(
            "phone",
            characteristic1411111111
        )
        val contactMedium15111111111 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic2411111111
        )
        val contactMedium16111111111 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic3411111111
        )
        val contactMedium17111111111 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic4411111111
        )
        // Store 12's four contact media, listed one per line. The order is still phone, fax,
        // email, website.
        val relatedParty411111111 = RelatedParty(
            listOf(
                contactMedium14411111111,
                contactMedium15111111111,
                contactMedium16111111111,
                contactMedium17111111111
            )
        )


        // Store 12's Monday has the usual two periods.
        val hourPeriod251111111 = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        val calendar04111111 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod251111111, status = "open")
        val hourPeriod241111111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar14111111 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod241111111, status = "open")
        val hourPeriod341111111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar24111111 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod341111111, status = "open")
        val hourPeriod441111111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar34111111 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod441111111, status = "open")
        // Store 12's Friday runs 09:00–20:00, 11 hours instead of 8. Its week therefore totals 48
        // + 3 = 51 hours, the only difference from the common schedule.
        val hourPeriod541111111 = listOf(HourPeriod("09:00", "20:00"))
        val calendar44111111 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod541111111, status = "open")
        val hourPeriod641111111 = emptyList<HourPeriod>()
        // Saturday remains empty and "closed".
        val calendar54111111 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod641111111, status = "closed")
        val hourPeriod741111111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar64111111 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod741111111, status = "open")


        // Seven weekday entries in the standard order.
        val calendar1Store4111111111 = listOf(
            calendar04111111, calendar14111111, calendar24111111, calendar34111111, calendar44111111, calendar54111111,
            calendar64111111
        )

        // Store 12 lists category2 then category3. It is one of only three stores that include
        // category3 alongside another category.
        val productOfferingCategory4 = listOf(
            category2,
            category3
        )

        // The same alternating five-attachment list.
        val attachmentList1Store4241111111 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // The same single external reference.
        val stringExternalReference4111111111 =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        //store 12
        val store141111111 = Store(
            calendar1Store4111111111,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Zahrouni.",
            stringExternalReference4111111111,
            "6082e5bbfa348033ad59e02aq",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Zahrouni",
            listOf(place411111111),
            productOfferingCategory4,
            relatedParty411111111,
            "active",
            attachmentList1Store4241111111,
            "Acme Store"
        )


        // Store 13 starts here. Its hours differ from the common pattern on several days and
        // include an extra entry.
        val geographicLocation4111111111 = GeographicLocation(35.0364234, 9.4595280)

        // The third argument matches city6. Store 13 is the only store with that city.
        val geographicCustomAddress4111111111 =
            GeographicCustomAddress(
                "Sidi Bouzid",
                "Swelieh",
                "Sidi Bouzid",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // Store 13's only Place.
        val place4111111111 = Place(geographicLocation4111111111, geographicCustomAddress4111111111, null)
        val characteristic14111111111 = Characteristic("07 0000 0001")
        val characteristic24111111111 = Characteristic("07 0000 0002")
        val characteristic34111111111 = Characteristic(null, null, "store.contact@mail.example")
        val characteristic44111111111 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        val contactMedium144111111111 = ContactMedium(
            "phone",
            characteristic14111111111
        )
        val contactMedium151111111111 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic24111111111
        )
        val contactMedium161111111111 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic34111111111
        )
        val contactMedium171111111111 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic44111111111
        )
        // Store 13's contact party, with a suffix to keep its name unique.
        val relatedParty411111111Store13 = RelatedParty(
            listOf(contactMedium144111111111, contactMedium151111111111, contactMedium161111111111, contactMedium171111111111)
        )


        // Monday keeps the usual two periods, 8 hours in total.
        val hourPeriod2511111111 = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        val calendar04111111111 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod2511111111, status = "open")
        // Tuesday has a single period whose start and end strings are the same.
        val hourPeriod2411111111 = listOf(HourPeriod("00:00", "00:00"))
        val calendar14111111111 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod2411111111, status = "open")
        // Wednesday closes an hour early: 09:00–16:00 is 7 hours.
        val hourPeriod3411111111 = listOf(HourPeriod("09:00", "16:00"))
        val calendar24111111111 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod3411111111, status = "open")
        // Thursday keeps the common 09:00–17:00, 8 hours.
        val hourPeriod4411111111 = listOf(HourPeriod("09:00", "17:00"))
        val calendar34111111111 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod4411111111, status = "open")
        // Friday also closes at 16:00, 7 hours.
        val hourPeriod5411111111 = listOf(HourPeriod("09:00", "16:00"))
        val calendar44111111111 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod5411111111, status = "open")
        // Saturday is empty and "closed", as in every store.
        val hourPeriod6411111111 = emptyList<HourPeriod>()
        val calendar54111111111 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod6411111111, status = "closed")
        // Sunday runs 09:00–19:00, 10 hours, two more than the common Sunday.
        val hourPeriod7411111111 = listOf(HourPeriod("09:00", "19:00"))
        val calendar64111111111 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod7411111111, status = "open")
        // The period list for the extra, non-weekday entry below.
        val hourPeriod74111111Store13 = listOf(HourPeriod("09:00", "20:00"))
        // This entry sets no weekDay. Instead it has startTime and endTime date strings, a notes
        // text and status "closed", while still carrying a non-empty period list. Code that reads
        // these calendars must accept entries identified by a date range rather than a weekday
        // name.
        val calendar971 = Calendar(startTime = "2020-09-01", endTime ="2030-01-01", notes = "Big holidays",
            typeOfPeriods = hourPeriod74111111Store13, status = "closed")


        // Eight entries: the seven weekdays in order, then the date-range entry last. Code that
        // assumes exactly seven weekday entries would mis-handle this store and store 14.
        val calendar1Store41111111111 = listOf(
            calendar04111111111, calendar14111111111, calendar24111111111, calendar34111111111, calendar44111111111, calendar54111111111,
            calendar64111111111, calendar971
        )

        // Store 13 lists category2 then category4, the same pair as store 9.
        val productOfferingCategory5 = listOf(
            category2,
            category4
        )

        // The same alternating five-attachment list.
        val attachmentList1Store4251111111 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // The same single external reference.
        val stringExternalReference4111111111111 =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        //store 13
        val store1511111111 = Store(
            calendar1Store41111111111,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme Shop Sidi Bouzid.",
            stringExternalReference4111111111111,
            "6082e5bbfa348033ad59e02ad",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Sidi Bouzid",
            listOf(place4111111111),
            productOfferingCategory5,
            relatedParty411111111Store13,
            "active",
            attachmentList1Store4251111111,
            "Acme Store"
        )

        // Store 14 starts here.
        val geographicLocation41111111111 = GeographicLocation(37.1478911, 9.7554294)

        // The third argument matches city5, shared with store 8.
        val geographicCustomAddress41111111111 =
            GeographicCustomAddress(
                "Menzel Bourguiba Bizerte",
                "Swelieh",
                "Bizerte",
                "Tunisia",
                "TN",
                "North-West District",
                "Ngamiland East"
            )

        // The only Place call split over two lines; the arguments are the same three as elsewhere.
        val place41111111111 = Place(geographicLocation41111111111,
            geographicCustomAddress41111111111, null)
        val characteristic141111111111 = Characteristic("07 0000 0001")
        val characteristic241111111111 = Characteristic("07 0000 0002")
        val characteristic341111111111 = Characteristic(null, null, "store.contact@mail.example")
        val characteristic441111111111 =
            Characteristic(null, "https://stores.example/57-store-airport", null)

        val contactMedium1441111111111 = ContactMedium(
            "phone",
            characteristic141111111111
        )
        val contactMedium1511111111111 = ContactMedium(
            mediumType = "fax",
            characteristic = characteristic241111111111
        )
        val contactMedium1611111111111 = ContactMedium(
            mediumType = "email",
            characteristic = characteristic341111111111
        )
        val contactMedium1711111111111 = ContactMedium(
            mediumType = "website",
            characteristic = characteristic441111111111
        )
        // Store 14's contact party.
        val relatedParty4111111 = RelatedParty(
            listOf(contactMedium1441111111111, contactMedium1511111111111, contactMedium1611111111111, contactMedium1711111111111)
        )


        // Store 14's weekday hours follow the common 48-hour schedule. The names carry a "Store14"
        // suffix for uniqueness.
        val hourPeriod41111 = listOf(HourPeriod("08:00", "12:00"), HourPeriod("13:00", "17:00"))
        val calendar04111Store14 = Calendar(weekDay = "monday", typeOfPeriods = hourPeriod41111, status = "open")
        val hourPeriod24111Store14 = listOf(HourPeriod("09:00", "17:00"))
        val calendar141111Store14 = Calendar(weekDay = "tuesday", typeOfPeriods = hourPeriod24111Store14, status = "open")
        val hourPeriod34111Store14 = listOf(HourPeriod("09:00", "17:00"))
        val calendar24111Store14 = Calendar(weekDay = "wednesday", typeOfPeriods = hourPeriod34111Store14, status = "open")
        val hourPeriod44111Store14 = listOf(HourPeriod("09:00", "17:00"))
        val calendar34111Store14 = Calendar(weekDay = "thursday", typeOfPeriods = hourPeriod44111Store14, status = "open")
        val hourPeriod54111Store14 = listOf(HourPeriod("09:00", "17:00"))
        val calendar44111Store14 = Calendar(weekDay = "friday", typeOfPeriods = hourPeriod54111Store14, status = "open")
        val hourPeriod64111Store14 = emptyList<HourPeriod>()
        val calendar54111Store14 = Calendar(weekDay = "saturday", typeOfPeriods = hourPeriod64111Store14, status = "closed")
        val hourPeriod74111Store14 = listOf(HourPeriod("09:00", "17:00"))
        val calendar64111Store14 = Calendar(weekDay = "sunday", typeOfPeriods = hourPeriod74111Store14, status = "open")
        // The period list for store 14's extra date-range entry.
        val hourPeriod741111Store14 = listOf(HourPeriod("09:00", "20:00"))
        // Like store 13's extra entry, this one has a date range and notes instead of a weekday.
        // Unlike store 13's, it passes no status argument, so its status is whatever Calendar's
        // constructor default is.
        val calendar971411 = Calendar(startTime = "2020-09-01", endTime ="2030-01-01", notes = "Special Note !",
            typeOfPeriods = hourPeriod741111Store14)


        // Eight entries: seven weekdays, then the date-range entry. This matches store 13's
        // layout.
        val calendar1Store45111111111 = listOf(
            calendar04111Store14, calendar141111Store14, calendar24111Store14, calendar34111Store14,
            calendar44111Store14, calendar54111Store14, calendar64111Store14, calendar971411
        )

        // Store 14 lists category3 alone, as does store 7.
        val productOfferingCategory6 = listOf(
            category3
        )

        // The same alternating five-attachment list.
        val attachmentList1Store42511111 = listOf(
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/B1707C4B-6401-4CE6-B3CE-DCA16CB73449.png"
            ),
            StoreAttachment(
                "",
                "image/png",
                "flag_sign.png",
                1948742,
                "https://cdn.zeplin.io/5e7c89b1cf25308a13aa6838/assets/8C204138-FDCD-4A04-A822-C41D748A09AF.png"
            )
        )

        // The same single external reference. It is the last of fourteen identical copies.
        val stringExternalReference41111111111111 =
            listOf(
                ExternalReference(
                    "Location BRIDGE identifier : _id",
                    "5d2d95fe9a0f33d2731ba27f",
                    "EN",
                    "Solocal"
                )
            )

        //store 14
        val store1611111111 = Store(
            calendar1Store45111111111,
            "2021-04-23T15:20:22.863883800Z",
            "Welcome to the Acme shop Menzel Bourguiba.",
            stringExternalReference41111111111111,
            "6082e5bbfa348033ad59e02af",
            "2021-04-23T15:20:22.863883800Z",
            "Acme Shop Menzel Bourguiba",
            listOf(place41111111111),
            productOfferingCategory6,
            relatedParty4111111,
            "active",
            attachmentList1Store42511111,
            "Acme Store"
        )

        //arrays
        val cityArray = listOf(city1, city2, city3, city4, city5, city6)
        // cityArray on the line above holds the six cities in declaration order. This line holds
        // the four id-only filters in category1 to category4 order, matching the order of the full
        // categories.
        val filterCategoryArray = listOf(category1Filter, category2Filter, category3Filter, category4Filter)
        // Fourteen stores in the order their blocks were built. Across all fourteen, the category
        // lists hold 25 entries: category1 appears 6 times, category2 7, category3 5 and category4
        // 7. Each store also has a distinct id string.
        val storeArray1 = listOf(
            store1, store12, store13, store14, store141, store1411, store14111,
            store141111, store1411111, store14111111, store1411111Store11, store141111111,
            store1511111111, store1611111111
        )

        // The StoreLocator takes, in this positional order, the cities, the filter categories and
        // the stores.
        val storeLocator = StoreLocator(cityArray, filterCategoryArray, storeArray1)

        // Wraps the locator in the standard library's Result.success. Nothing in this method
        // builds a failure Result.
        val result1 = Result.success(
            storeLocator
        )
        // The single delivery point. The callback receives the freshly built locator, and the
        // method returns as soon as the callback does.
        onComplete.invoke(result1)
    }


}
