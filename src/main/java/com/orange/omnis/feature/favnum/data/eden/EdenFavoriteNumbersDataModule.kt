/*
 * Registers the favorite-numbers dependencies with Kodein: an API built from the authenticated
 * HTTP client, and one repository implementation chosen by a data mode. The mode is a local
 * constant set to back end, so only the back-end branch binds, while the mock and mixed branches
 * stay available. Each binding is a singleton. All consumers therefore share one API and one
 * repository, and every repository variant takes the same four dependencies from the container.
 */
package com.orange.omnis.feature.favnum.data.eden

import android.content.Context
import com.orange.omnis.data.network.ApiHttpClient
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.favnum.data.eden.api.FavoriteNumbersApi
import com.orange.omnis.feature.favnum.data.eden.data.FavoriteNumbersMixedRepositoryImpl
import com.orange.omnis.feature.favnum.data.eden.data.FavoriteNumbersMockRepositoryImpl
import com.orange.omnis.feature.favnum.data.eden.data.FavoriteNumbersRepositoryImpl
import com.orange.omnis.feature.favnum.domain.FavoriteNumbersRepository
import com.orange.omnis.library.contact.domain.ContactService
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val edenFavoriteNumbersDataModule = Kodein.Module("edenFavoriteNumbersDataModule") {
  bind<FavoriteNumbersApi>() with singleton {
    // The tag must match a tagged ApiHttpClient binding in the container, or resolution fails when
    // this singleton is first built.
    val apiHttpClient: ApiHttpClient by kodein.instance("AuthenticationHttpClient")
    apiHttpClient.buildApi(FavoriteNumbersApi::class.java)
  }
  // Editing this constant is the only switch between implementations, and it is read once when the
  // module is defined.
  val dataMode =
      com.orange.omnis.feature.favnum.data.eden.data.FavoriteNumbersRepositoryImpl.Companion.DataMode.BACK_END

  // Exactly one branch runs, so FavoriteNumbersRepository is bound only once.
  when (dataMode) {
    com.orange.omnis.feature.favnum.data.eden.data.FavoriteNumbersRepositoryImpl.Companion.DataMode.MOCK -> bind<FavoriteNumbersRepository>() with
        singleton {
          FavoriteNumbersMockRepositoryImpl(
              instance<Context>(),
              instance<FavoriteNumbersApi>(),
              instance<UserService>(),
              instance<ContactService>())
        }
    com.orange.omnis.feature.favnum.data.eden.data.FavoriteNumbersRepositoryImpl.Companion.DataMode.BACK_END -> bind<FavoriteNumbersRepository>() with
        singleton {
          FavoriteNumbersRepositoryImpl(
              instance<Context>(),
              instance<FavoriteNumbersApi>(),
              instance<UserService>(),
              instance<ContactService>())
        }
    com.orange.omnis.feature.favnum.data.eden.data.FavoriteNumbersRepositoryImpl.Companion.DataMode.MIXED -> bind<FavoriteNumbersRepository>() with
        singleton {
          FavoriteNumbersMixedRepositoryImpl(
              instance<Context>(),
              instance<FavoriteNumbersApi>(),
              instance<UserService>(),
              instance<ContactService>())
        }
  }
}
