package app.birthday

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import com.velrobex.colombiacalendar.R

/**
 * The fixed pieces of the birthday screen's top bar and search bar.
 */
object BirthdayComposableSingletons {

    /** Title of the top bar. */
    @JvmField
    val title: @Composable () -> Unit = { Text(stringResource(R.string.birthday_screen_title)) }

    /** Back arrow of the top bar. */
    @JvmField
    val navigationIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, stringResource(R.string.common_back), tint = Color(AppColors.iconTint.toULong()))
    }

    /** Search action of the top bar. */
    @JvmField
    val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Search, stringResource(R.string.common_search_hint), tint = Color(AppColors.iconTint.toULong()))
    }

    /** Add action of the top bar. */
    @JvmField
    val addIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Add, stringResource(R.string.birthday_add_title), tint = Color(AppColors.iconTint.toULong()))
    }

    /** Closes or clears the search bar. */
    @JvmField
    val searchCloseIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Close, stringResource(R.string.common_close), tint = Color(AppColors.iconTint.toULong()))
    }
}
