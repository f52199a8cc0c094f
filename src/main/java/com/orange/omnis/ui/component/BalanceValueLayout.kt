/*
 * Shows a balance as a big formatted number, an optional small part, an optional initial value, a
 * unit placed before or after the value, and a periodicity, and can mirror the same content into a
 * RemoteViews. Setters store raw state such as doubles, strings and styles. The refresh methods
 * turn the doubles into text with the digit formatter, and displayBalanceValue rebuilds every
 * text, visibility, style, color and the content description from that state. Numeric values go
 * through balanceValueAsDouble so a unit change can re-format them with the right decimals count.
 * Durations write text directly and clear the double so a later refresh does not overwrite it.
 * RemoteViews updates happen only after the remoteViews property has been read; from then on each
 * display pushes the same values to both.
 */
package com.orange.omnis.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.orange.omnis.config.OmnisConfiguration
import com.orange.omnis.domain.DomainUnit
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.ui.DigitFormatter
import com.orange.omnis.ui.Duration
import com.orange.omnis.ui.R
import com.orange.omnis.ui.RemoteViewsProxy
import com.orange.omnis.ui.databinding.BalanceValueComponentBinding
import com.orange.omnis.ui.extension.systemLocale
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * Custom view whose child views come from the lazy binding; the fixedSize flag picks the second
 * set of text appearances in setValueStyle and pins secondary text sizes in the remote views.
 */
class BalanceValueLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  private val fixedSize: Boolean = false
) : ConstraintLayout(context, attrs), KodeinAware, RemoteViewsProxy {
  //region Properties

  companion object {
    /**
     * Leading sign that displayBalanceValue moves in front of a prefixed unit, so a negative
     * credit reads as sign, unit, then number.
     */
    private const val BALANCE_VALUE_NEGATIVE_CHAR = '-'
    private val DEFAULT_VALUE_FORMAT: ValueFormat = ValueFormat.NUMBER
    private val DEFAULT_VALUE_FONT_SIZE: ValueFontSize = ValueFontSize.SMALL
    /**
     * Color resource id, not a color; it is resolved with ContextCompat wherever a color int is
     * needed, including the default check in setValueTextColor.
     */
    private val DEFAULT_VALUE_TEXT_COLOR: Int = R.color.label_primary
    private val DEFAULT_UNIT_TEXT_STYLE: UnitFontStyle = UnitFontStyle.REGULAR
  }

  override
  /**
   * In the layout editor an empty container replaces the one taken from the context; the delegated
   * instances below are resolved from whichever container this holds.
   */
  val kodein: Kodein = if (!isInEditMode) context.kodein else Kodein {}

  private val digitFormatter: DigitFormatter by instance()
  val omnisConfiguration: OmnisConfiguration by instance()

  /**
   * Inflated on first access and attached to this layout; init touches it first, so the child
   * views exist before any setter runs.
   */
  private val binding: BalanceValueComponentBinding by lazy {
    inflateViewBinding(
      BalanceValueComponentBinding::class.java,
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
      this,
      true
    )
  }

  /**
   * Stays null until remoteViews is read; while null, displayBalanceValue and the style methods
   * update only the local child views.
   */
  private var _remoteViews: RemoteViews? = null

  /**
   * Numeric source of the initial value; when non-null, refreshBalanceInitialValue formats it into
   * balanceInitialValue.
   */
  private var balanceInitialValueAsDouble: Double? = null

  /**
   * Initial value text as shown; set from XML, by refreshBalanceInitialValue or directly by
   * setBalanceDuration.
   */
  private var balanceInitialValue: String? = null

  /**
   * Displayed unit text; DomainUnit.fromValue reads it back to decide the decimals count and
   * whether the unit is prefixed.
   */
  private var balanceUnit: String? = ""

  private var balanceUnitContentDescription: String? = ""

  /**
   * Numeric source of the big value; setBalanceDuration sets it to null so refreshBalanceValue
   * leaves hand-built duration text alone.
   */
  private var balanceValueAsDouble: Double? = null

  /**
   * Holds the text pieces actually rendered: the big part goes through integer and decimal
   * formatting, the small part is shown as is.
   */
  private val balanceValue = BalanceValue()

  private var balancePeriodicity: String? = ""

  private var balancePeriodicityContentDescription: String? = ""

  private var balanceValueFormat: ValueFormat = DEFAULT_VALUE_FORMAT

  private var balanceValueFontSize: ValueFontSize = DEFAULT_VALUE_FONT_SIZE

  /**
   * Resolved color int; setValueTextColor compares it with the resolved default to decide whether
   * remote views get it.
   */
  private var balanceValueTextColor: Int = ContextCompat.getColor(context, DEFAULT_VALUE_TEXT_COLOR)

  private var balanceUnitFontStyle: UnitFontStyle = DEFAULT_UNIT_TEXT_STYLE

  /**
   * Extra word appended only to the content description, never displayed.
   */
  private var balanceValueType: String? = null

  private var balancePeriodicityFontStyle: UnitFontStyle = DEFAULT_UNIT_TEXT_STYLE

  /**
   * True only when the configuration asks for prefixed currencies and the current unit text maps
   * to a CREDIT unit; decides which of the two unit views is visible.
   */
  val isBalanceUnitPrefixed: Boolean
    get() = omnisConfiguration.currencyConfiguration.isCurrencyPrefixed &&
        DomainUnit.fromValue(balanceUnit).type == DomainUnit.Type.CREDIT

  //endregion

  // Constructors

  init {
    // Layout direction is taken from the locale that systemLocale returns for the current
    // configuration, so left-to-right or right-to-left ordering of the pieces follows it.
    binding.root.layoutDirection = TextUtils.getLayoutDirectionFromLocale(resources.configuration.systemLocale)
    // Without attributes, as when built from code, defaults stay and nothing is displayed until a
    // setter runs.
    attrs?.apply {
      val typedArray = context.obtainStyledAttributes(this, R.styleable.BalanceValueLayout, 0, 0)

      // XML values are plain strings and bypass the doubles, so they are shown through the integer
      // and decimal splitting in displayBalanceValue without decimals-count formatting.
      balanceValue.bigValuePart = typedArray.getString(R.styleable.BalanceValueLayout_balanceValue)
      balanceInitialValue = typedArray.getString(R.styleable.BalanceValueLayout_balanceInitialValue)
      balanceUnit = typedArray.getString(R.styleable.BalanceValueLayout_balanceUnit)
      balancePeriodicity = typedArray.getString(R.styleable.BalanceValueLayout_balancePeriodicity)
      // Enum attributes arrive as integers matched by ordinal; an unknown integer falls back to
      // the default in fromOrdinal.
      balanceValueFormat =
        ValueFormat.fromOrdinal(
          typedArray.getInteger(
            R.styleable.BalanceValueLayout_balanceValueFormat,
            balanceValueFormat.ordinal
          )
        )
      balanceValueFontSize =
        ValueFontSize.fromOrdinal(
          typedArray.getInteger(
            R.styleable.BalanceValueLayout_balanceValueFontSize,
            balanceValueFontSize.ordinal
          )
        )
      balanceValueTextColor = typedArray.getColor(
        R.styleable.BalanceValueLayout_balanceValueTextColor,
        ContextCompat.getColor(context, DEFAULT_VALUE_TEXT_COLOR)
      )
      balanceUnitFontStyle = UnitFontStyle.fromOrdinal(
        typedArray.getInteger(
          R.styleable.BalanceValueLayout_balanceUnitFontStyle,
          DEFAULT_UNIT_TEXT_STYLE.ordinal
        )
      )
      balancePeriodicityFontStyle = UnitFontStyle.fromOrdinal(
        typedArray.getInteger(
          R.styleable.BalanceValueLayout_balancePeriodicityFontStyle,
          DEFAULT_UNIT_TEXT_STYLE.ordinal
        )
      )
      UnitFontStyle.fromOrdinal(
        typedArray.getInteger(
          R.styleable.BalanceValueLayout_balancePeriodicityFontStyle,
          DEFAULT_UNIT_TEXT_STYLE.ordinal
        )
      )
      // Display runs once all attributes are copied into fields, after which the typed array is
      // recycled.
      displayBalanceValue()
      typedArray.recycle()
    }
  }

  //region Public methods

  /**
   * Method that allows us to setup a time value made of hours and minutes.
   * Seconds are currently not supported by this method.
   * @param hours the hour part of the time
   * @param minutes the minute part of the time
   */
  @Deprecated("Use setBalanceDuration with a Duration and a seconds unit")
  fun setBalanceDuration(
    hours: Int,
    minutes: Int
  ) {
    // Delegates with no initial value and the default hour, minute and second units.
    setBalanceDuration(
      duration = Duration(hours, minutes),
      initialDuration = null,
      hoursUnit = DomainUnit.HOUR(),
      minutesUnit = DomainUnit.MIN(),
      secondsUnit = DomainUnit.SEC()
    )
  }

  /**
   * Method that allows us to setup a time value made of hours and minutes.
   * Seconds are currently not supported by this method.
   * @param hours the hour part of the time
   * @param minutes the minute part of the time
   * @param hoursUnit name of the unit used for HOURS
   * @param minutesUnit name of the unit used for MINUTES
   */
  @Deprecated("Use setBalanceDuration with a Duration and a seconds unit")
  fun setBalanceDuration(
    hours: Int,
    minutes: Int,
    hoursUnit: DomainUnit,
    minutesUnit: DomainUnit
  ) {
    setBalanceDuration(
      duration = Duration(hours, minutes),
      initialDuration = null,
      hoursUnit = hoursUnit,
      minutesUnit = minutesUnit,
      secondsUnit = DomainUnit.SEC()
    )
  }

  /**
   * Forwards with the default seconds unit, which is used only when both hours and minutes are
   * zero.
   */
  @Deprecated("Use setBalanceDuration with a Duration and a seconds unit")
  fun setBalanceDuration(
    duration: Duration,
    initialDuration: Duration?,
    hoursUnit: DomainUnit,
    minutesUnit: DomainUnit
  ) {
    setBalanceDuration(duration, initialDuration, hoursUnit, minutesUnit, DomainUnit.SEC())
  }

  /**
   * Method that allows us to setup a time value made of hours, minutes and seconds.
   * @param duration the duration to be displayed
   * @param initialDuration the initial duration shown next to the value, or null
   * @param hoursUnit name of the unit used for HOURS
   * @param minutesUnit name of the unit used for MINUTES
   * @param secondsUnit name of the unit used for SECONDS
   */
  fun setBalanceDuration(
    duration: Duration,
    initialDuration: Duration?,
    hoursUnit: DomainUnit,
    minutesUnit: DomainUnit,
    secondsUnit: DomainUnit
  ) {
    // Clearing the double first matters: each branch ends in setBalanceUnit, which calls
    // refreshBalanceValue, and a leftover double would overwrite the duration text written here.
    // The small part is cleared so only the seconds branch shows one.
    balanceValueAsDouble = null
    balanceValue.smallValuePart = null
    if (initialDuration != null) {
      // With an initial duration, a single unit is used only when both durations fit it; otherwise
      // the text is assembled with mixed units.
      when {
        // Minutes only, e.g. 0h45m against an initial 0h50m gives value 45, initial 50 and the
        // minutes unit; initial minutes are not checked here.
        initialDuration.hours == 0 && duration.hours == 0 && duration.seconds == 0 -> {
          setBalanceValue(duration.minutes.toDouble())
          setBalanceInitialValue(initialDuration.minutes.toDouble())
          setBalanceUnit(minutesUnit)
        }
        // Hours only, e.g. 3h0m against an initial 5h0m gives value 3, initial 5 and the hours
        // unit.
        initialDuration.minutes == 0 && duration.minutes == 0 && duration.seconds == 0 -> {
          setBalanceValue(duration.hours.toDouble())
          setBalanceInitialValue(initialDuration.hours.toDouble())
          setBalanceUnit(hoursUnit)
        }
        // Seconds only, e.g. 0h0m30s gives big part "0" and a small part made of the minutes unit,
        // 30 and the seconds unit; the initial text comes from getMixedUnitsInitialValue.
        duration.hours == 0 && duration.minutes == 0 && duration.seconds > 0 -> {
          balanceValue.bigValuePart = "0"
          balanceValue.smallValuePart = "${minutesUnit.getDisplayedValue(context)} ${duration.seconds} ${secondsUnit.getDisplayedValue(context)}"
          balanceInitialValue = getMixedUnitsInitialValue(initialDuration, hoursUnit, minutesUnit)
          // The units already sit inside the text, so the unit slot gets an OTHER unit; with no
          // double set, setBalanceUnit only redisplays.
          setBalanceUnit(DomainUnit.OTHER(""))
        }
        else -> {
          // Mixed text, e.g. 2h5m gives "2 <hours unit> 05"; with zero minutes only "2 <hours
          // unit>" remains, and seconds are not shown.
          balanceValue.bigValuePart = "${duration.hours} ${hoursUnit.getDisplayedValue(context)}"
          if (duration.minutes > 0) {
            balanceValue.bigValuePart += " %02d".format(duration.minutes)
          }
          balanceInitialValue = getMixedUnitsInitialValue(initialDuration, hoursUnit, minutesUnit)
          setBalanceUnit(DomainUnit.OTHER(""))
        }
      }
    } else {
      // Without an initial duration, one unit is chosen whenever a part is zero; seconds appear
      // only when hours and minutes are both zero.
      when {
        duration.hours == 0 && duration.minutes == 0 -> {
          // e.g. 0h0m40s shows 40 with the seconds unit; a fully zero duration also takes this
          // branch.
          setBalanceValue(duration.seconds.toDouble())
          setBalanceUnit(secondsUnit)
        }
        duration.hours == 0 -> {
          setBalanceValue(duration.minutes.toDouble())
          setBalanceUnit(minutesUnit)
        }
        // Reached only with non-zero hours, e.g. 4h0m15s shows 4 with the hours unit.
        duration.minutes == 0 -> {
          setBalanceValue(duration.hours.toDouble())
          setBalanceUnit(hoursUnit)
        }
        else -> {
          // e.g. 1h7m gives "1 <hours unit> 07"; minutes are padded to two digits and any sign is
          // dropped by abs.
          balanceValue.bigValuePart = "${duration.hours} ${hoursUnit.getDisplayedValue(context)} " + "%02d".format(
            Math.abs(duration.minutes)
          )
          setBalanceUnit(DomainUnit.OTHER(""))
        }
      }
    }
  }

  /**
   * A null value triggers no formatting and keeps the previous initial text, since
   * refreshBalanceInitialValue acts only on non-null doubles.
   */
  fun setBalanceInitialValue(balanceInitialValue: Double?) {
    balanceInitialValueAsDouble = balanceInitialValue
    refreshBalanceInitialValue()
  }

  /**
   * Refreshing after storing the unit re-formats the numeric value with the new unit's decimals
   * count; the explicit display covers the case where no double is set and the refresh does
   * nothing.
   */
  fun setBalanceUnit(balanceUnit: DomainUnit?) {
    this.balanceUnit = balanceUnit?.getDisplayedValue(context)
    this.balanceUnitContentDescription = balanceUnit?.getContentDescription(context)
    refreshBalanceValue()
    displayBalanceValue()
  }

  /**
   * Uses the same text as both displayed unit and content description; it is still looked up
   * through DomainUnit.fromValue for decimals and prefixing.
   */
  @Deprecated("Use setBalanceUnit with a DomainUnit")
  fun setBalanceUnit(balanceUnit: String?) {
    this.balanceUnit = balanceUnit
    this.balanceUnitContentDescription = balanceUnit
    refreshBalanceValue()
    displayBalanceValue()
  }

  /**
   * The periodicity text doubles as its content description.
   */
  fun setBalancePeriodicity(balancePeriodicity: String?) {
    this.balancePeriodicity = balancePeriodicity
    this.balancePeriodicityContentDescription = balancePeriodicity
    refreshBalanceValue()
    displayBalanceValue()
  }

  /**
   * A null style restores the default; only styling changes, yet the whole display is rebuilt.
   */
  fun setBalancePeriodicityFontStyle(balancePeriodicityFontStyle: UnitFontStyle?) {
    this.balancePeriodicityFontStyle = balancePeriodicityFontStyle ?: DEFAULT_UNIT_TEXT_STYLE
    displayBalanceValue()
  }

  fun setBalanceUnitFontStyle(balanceUnitFontStyle: UnitFontStyle?) {
    this.balanceUnitFontStyle = balanceUnitFontStyle ?: DEFAULT_UNIT_TEXT_STYLE
    displayBalanceValue()
  }

  /**
   * Clears any small part left by a seconds duration; a null value triggers no display, so the
   * texts on screen stay until another setter redraws.
   */
  fun setBalanceValue(balanceValue: Double?) {
    this.balanceValue.smallValuePart = null
    this.balanceValueAsDouble = balanceValue
    refreshBalanceValue()
  }

  fun setBalanceValueFontSize(balanceValueFontSize: ValueFontSize?) {
    this.balanceValueFontSize = balanceValueFontSize ?: DEFAULT_VALUE_FONT_SIZE
    displayBalanceValue()
  }

  fun setBalanceValueFormat(balanceValueFormat: ValueFormat?) {
    this.balanceValueFormat = balanceValueFormat ?: DEFAULT_VALUE_FORMAT
    displayBalanceValue()
  }

  fun setBalanceValueTextColor(balanceValueTextColor: Int) {
    this.balanceValueTextColor = balanceValueTextColor
    displayBalanceValue()
  }

  /**
   * Only the content description changes; no text on screen is touched.
   */
  fun setBalanceValueType(balanceValueType: String?) {
    this.balanceValueType = balanceValueType
    setContentDescription()
  }

  //endregion

  //region Private methods

  @SuppressLint("SetTextI18n")
  private fun displayBalanceValue() {
    // Every piece is rebuilt from stored state on each call, so the setters that end here may run
    // in any order.
    val unitPart = balanceUnit.orEmpty()
    // The initial value is rendered only in the INTEGER_WITH_INITIAL_VALUE format, though
    // setContentDescription always includes it.
    val initialValuePart = when (balanceValueFormat) {
      ValueFormat.INTEGER_WITH_INITIAL_VALUE -> getInitialValuePart()
      else -> ""
    }
    val periodPart = balancePeriodicity.orEmpty()
    var bigFakePart = balanceValue.bigValuePart
    // For a prefixed unit with a negative value the sign moves to the prefixed unit text: "-12.5"
    // with unit "U" gives prefix "-U" and number "12.5" before formatting.
    val unitPrefixedPart: String = when {
      isBalanceUnitPrefixed &&
          balanceValue.bigValuePart?.first() == BALANCE_VALUE_NEGATIVE_CHAR -> {
        bigFakePart = balanceValue.bigValuePart?.substringAfter(
          BALANCE_VALUE_NEGATIVE_CHAR
        )
        "${BALANCE_VALUE_NEGATIVE_CHAR}$unitPart"
      }
      else -> unitPart
    }

    // With '.' as separator, "1234.5" becomes the thousands-separated form of 1234 plus ".50",
    // while "1234.00" loses its decimals. An integer part holding non-digits, such as a sign, is
    // kept without thousands separators.
    val bigPart = getIntegerPart(bigFakePart) + getCommaAndDecimalPart(bigFakePart)

    binding.tvBalanceBigValue.text = bigPart

    // The small view is visible only while a small part exists.
    balanceValue.smallValuePart?.also {
      binding.tvBalanceSmallValue.text = it
      binding.tvBalanceSmallValue.visibility = View.VISIBLE
    } ?: run {
      binding.tvBalanceSmallValue.visibility = View.GONE
    }
    binding.tvBalanceValueInitialPart.text = initialValuePart
    binding.tvBalanceValueUnitPart.text = unitPart
    binding.tvBalanceValueUnitPartPrefixed.text = unitPrefixedPart
    binding.tvBalanceValuePeriodicity.text = periodPart

    // Exactly one of the two unit views is visible, chosen by isBalanceUnitPrefixed.
    binding.tvBalanceValueUnitPartPrefixed.visibility =
      if (isBalanceUnitPrefixed) VISIBLE else GONE
    binding.tvBalanceValueUnitPart.visibility =
      if (!isBalanceUnitPrefixed) VISIBLE else GONE

    // The same content is pushed to the remote views by view id; the ids come from the binding of
    // the layout the remote views inflate.
    _remoteViews?.apply {
      setTextViewText(binding.tvBalanceBigValue.id, bigPart)
      balanceValue.smallValuePart?.also {
        setTextViewText(binding.tvBalanceSmallValue.id, it)
        setViewVisibility(binding.tvBalanceSmallValue.id, VISIBLE)
      } ?: run {
        setViewVisibility(binding.tvBalanceSmallValue.id, View.GONE)
      }
      setTextViewText(binding.tvBalanceValueInitialPart.id, initialValuePart)
      setTextViewText(binding.tvBalanceValueUnitPart.id, unitPart)
      setTextViewText(binding.tvBalanceValueUnitPartPrefixed.id, unitPrefixedPart)
      setTextViewText(binding.tvBalanceValuePeriodicity.id, periodPart)
      setViewVisibility(
        binding.tvBalanceValueUnitPartPrefixed.id,
        if (isBalanceUnitPrefixed) VISIBLE else GONE
      )
      setViewVisibility(
        binding.tvBalanceValueUnitPart.id,
        if (isBalanceUnitPrefixed) GONE else VISIBLE
      )
    }

    // Order matters: setUnitStyle also sizes the periodicity, and setPeriodicityStyle runs after
    // it so the periodicity ends up with its own style.
    setValueStyle()
    setUnitStyle()
    setPeriodicityStyle()
    setValueTextColor()

    // Runs last so the description reads the state just displayed.
    setContentDescription()
  }

  /**
   * Empty when there is no decimal part or it is all zeros.
   */
  private fun getCommaAndDecimalPart(balanceValue: String?) =
    getDecimalPart(balanceValue)?.let { "${getFormattedNumberAfterDotText(it)}" } ?: ""

  /**
   * Takes the piece right after the first separator; with no separator there is none, and later
   * pieces are ignored.
   */
  private fun getDecimalPart(balanceValue: String?) =
    balanceValue?.split(digitFormatter.decimalSeparator.toString())?.getOrNull(1)

  /**
   * Number of decimals of the displayed unit:
   * the currency configuration's count in case of Credit, 2 otherwise
   */
  private fun getDecimalsCount(): Int =
    takeIf { DomainUnit.fromValue(balanceUnit).type == DomainUnit.Type.CREDIT }?.let {
      // A CREDIT unit uses the configured count; every other unit type uses 2.
      omnisConfiguration.currencyConfiguration.decimalsCount
    } ?: 2

  /**
   * "5" becomes separator plus "50", "25" and "125" are kept as they are, and "0" or "00" give an
   * empty string. A non-number, including digits too long for an Int, is logged and dropped.
   */
  private fun getFormattedNumberAfterDotText(currentNumberAfterDot: String): String {
    return try {
      val finalNumberAfterDotText: String
      val secondDigit: Int = Integer.parseInt(currentNumberAfterDot)
      if (secondDigit > 0) {
        finalNumberAfterDotText = currentNumberAfterDot.takeIf { it.length > 1 }
          ?: "${currentNumberAfterDot}0"
        digitFormatter.decimalSeparator + finalNumberAfterDotText
      } else {
        ""
      }
    } catch (exception: NumberFormatException) {
      Timber.e("'$currentNumberAfterDot' is not a number: $exception")
      ""
    }
  }

  /**
   * Prefixed with the separator string resource and split like the big value; empty when no
   * initial text exists.
   */
  private fun getInitialValuePart(): String =
    when (balanceInitialValue != null) {
      true -> resources.getString(R.string.balance_value_initial_value_separator) +
          getIntegerPart(balanceInitialValue) + getCommaAndDecimalPart(balanceInitialValue)
      else -> ""
    }

  /**
   * A digits-only integer part is thousands-separated by the formatter; any other part is returned
   * as is, and a null value gives an empty string.
   */
  private fun getIntegerPart(balanceValue: String?) =
    balanceValue?.split(digitFormatter.decimalSeparator.toString())?.getOrNull(0)
      ?.takeIf { Regex("[0-9]+").matches(it) }?.toLong()?.let {
        digitFormatter.formatSeparatingThousands(it)
      } ?: balanceValue?.split(digitFormatter.decimalSeparator.toString())
      ?.getOrNull(0) ?: ""

  /**
   * Formats the initial duration with its hours and minutes units
   * @param initialDuration the initial duration to be formatted
   * @param hoursUnit name of the unit used for HOURS
   * @param minutesUnit name of the unit used for MINUTES
   * @return the hours with their unit followed by two-digit minutes, or the minutes with their unit
   */
  private fun getMixedUnitsInitialValue(
    initialDuration: Duration,
    hoursUnit: DomainUnit,
    minutesUnit: DomainUnit
  ): String {
    // e.g. 1h30m gives "1 <hours unit> 30", 2h0m gives "2 <hours unit>", 0h45m gives "45 <minutes
    // unit>", and 0h0m an empty string.
    return StringBuilder().also {
      if (initialDuration.hours > 0) {
        it.append("${initialDuration.hours} ${hoursUnit.getDisplayedValue(context)}")
      }
      if (initialDuration.minutes > 0) {
        if (it.isNotEmpty()) {
          it.append(" %02d".format(initialDuration.minutes))
        } else {
          it.append("${initialDuration.minutes} ${minutesUnit.getDisplayedValue(context)}")
        }
      }
    }.toString()
  }

  /**
   * Formats the double with the current unit's decimals count, so it must run after the unit is
   * stored; a null double leaves both the text and the screen as they are.
   */
  private fun refreshBalanceValue() {
    if (balanceValueAsDouble != null) {
      balanceValue.bigValuePart = digitFormatter.formatDecimalDigit(
        balanceValueAsDouble!!,
        getDecimalsCount()
      )
      displayBalanceValue()
    }
  }

  /**
   * Works like refreshBalanceValue for the initial value, using the main unit's decimals count.
   */
  private fun refreshBalanceInitialValue() {
    if (balanceInitialValueAsDouble != null) {
      balanceInitialValue = digitFormatter.formatDecimalDigit(
        balanceInitialValueAsDouble!!,
        getDecimalsCount()
      )
      displayBalanceValue()
    }
  }

  /**
   * Pieces are joined with single spaces even when empty, e.g. big "12" and unit description
   * "minutes" alone give "12  minutes  ".
   */
  private fun setContentDescription() {
    val value = listOf(
      balanceValue.bigValuePart.orEmpty(),
      balanceValue.smallValuePart.orEmpty(),
      balanceUnitContentDescription.orEmpty(),
      balancePeriodicityContentDescription.orEmpty(),
      balanceValueType.orEmpty()
    ).joinToString(separator = " ")
    var contentDescription = value
    // The initial part reuses the unit and periodicity descriptions and is inserted as the single
    // argument of the separator string resource.
    balanceInitialValue?.also { initial ->
      val unit = balanceUnitContentDescription.orEmpty()
      val period = balancePeriodicityContentDescription.orEmpty()
      contentDescription += resources.getString(
        R.string.balance_value_initial_value_separator_content_description,
        "$initial $unit $period"
      )
    }
    // The component itself is made focusable so its combined description is attached to one
    // focusable view.
    isFocusable = true
    setContentDescription(contentDescription)
  }

  private fun setPeriodicityStyle() {
    @StyleRes
    val balancePeriodicityTextStyle: Int = when (balancePeriodicityFontStyle) {
      UnitFontStyle.REGULAR -> R.style.OmnisLabelS_Regular
      UnitFontStyle.BOLD -> R.style.OmnisLabelS_Bold
    }

    TextViewCompat.setTextAppearance(binding.tvBalanceValuePeriodicity, balancePeriodicityTextStyle)

    // A RemoteViews cannot take a text appearance, so the style's text size is read in pixels and
    // set explicitly, with -1 as the fallback when the style defines none.
    _remoteViews?.apply {
      // Apply the style's text size to the remote views
      val textSizeAttrs = context.obtainStyledAttributes(
        balancePeriodicityTextStyle,
        R.styleable.TextAppearance
      )
      val textSize = textSizeAttrs.getDimensionPixelSize(
        R.styleable.TextAppearance_android_textSize,
        -1
      )
      textSizeAttrs.recycle()
      setTextViewTextSize(
        binding.tvBalanceValuePeriodicity.id,
        TypedValue.COMPLEX_UNIT_PX,
        textSize.toFloat()
      )
    }
  }

  /**
   * The periodicity is styled here as well, from its own font style.
   */
  private fun setUnitStyle() {
    @StyleRes
    val balanceUnitTextStyle: Int = when (balanceUnitFontStyle) {
      UnitFontStyle.REGULAR -> R.style.OmnisLabelS_Regular
      UnitFontStyle.BOLD -> R.style.OmnisLabelL_SemiBold
    }

    @StyleRes
    val balancePeriodicityTextStyle: Int = when (balancePeriodicityFontStyle) {
      UnitFontStyle.REGULAR -> R.style.OmnisLabelS_Regular
      UnitFontStyle.BOLD -> R.style.OmnisLabelS_Bold
    }

    TextViewCompat.setTextAppearance(binding.tvBalanceValueUnitPart, balanceUnitTextStyle)
    TextViewCompat.setTextAppearance(binding.tvBalanceValuePeriodicity, balancePeriodicityTextStyle)

    _remoteViews?.apply {
      // Apply the unit style's text size to the remote views
      val textSizeAttrs = context.obtainStyledAttributes(
        balanceUnitTextStyle,
        R.styleable.TextAppearance
      )
      val textSize = textSizeAttrs.getDimensionPixelSize(
        R.styleable.TextAppearance_android_textSize,
        -1
      )
      textSizeAttrs.recycle()
      setTextViewTextSize(
        binding.tvBalanceValueUnitPart.id,
        TypedValue.COMPLEX_UNIT_PX,
        textSize.toFloat()
      )
      // In the remote views the periodicity gets the unit style's size here; setPeriodicityStyle,
      // called afterwards by displayBalanceValue, sets it again from the periodicity style.
      setTextViewTextSize(
        binding.tvBalanceValuePeriodicity.id,
        TypedValue.COMPLEX_UNIT_PX,
        textSize.toFloat()
      )
    }
  }

  /**
   * Each font size maps to two styles, and fixedSize picks the second one for every size.
   */
  private fun setValueStyle() {
    @StyleRes
    val balanceValueTextStyle: Int = when (balanceValueFontSize) {
      ValueFontSize.BIG -> if (!fixedSize) {
        R.style.OmnisLabel4XL
      } else {
        R.style.OmnisH3Fixed
      }
      ValueFontSize.MEDIUM -> if (!fixedSize) {
        R.style.OmnisLabel3XL
      } else {
        R.style.OmnisH4Fixed
      }
      ValueFontSize.SMALL -> if (!fixedSize) {
        R.style.OmnisLabel2XL
      } else {
        R.style.OmnisH5Fixed
      }
      ValueFontSize.SMALLEST -> if (!fixedSize) {
        R.style.OmnisLabelL
      } else {
        R.style.OmnisSubtitle1Fixed
      }
    }

    TextViewCompat.setTextAppearance(binding.tvBalanceBigValue, balanceValueTextStyle)
    // The fake big view and the prefixed unit share the value's appearance so they match the
    // number's size.
    TextViewCompat.setTextAppearance(binding.tvBalanceValueBigFake, balanceValueTextStyle)
    TextViewCompat.setTextAppearance(binding.tvBalanceValueUnitPartPrefixed, balanceValueTextStyle)

    _remoteViews?.apply {
      // Apply the style's text size to the remote views
      val textSizeAttrs = context.obtainStyledAttributes(
        balanceValueTextStyle,
        R.styleable.TextAppearance
      )
      val textSize = textSizeAttrs.getDimensionPixelSize(
        R.styleable.TextAppearance_android_textSize,
        -1
      )
      textSizeAttrs.recycle()
      setTextViewTextSize(
        binding.tvBalanceBigValue.id,
        TypedValue.COMPLEX_UNIT_PX,
        textSize.toFloat()
      )
      setTextViewTextSize(
        binding.tvBalanceValueBigFake.id,
        TypedValue.COMPLEX_UNIT_PX,
        textSize.toFloat()
      )
      setTextViewTextSize(
        binding.tvBalanceValueUnitPartPrefixed.id,
        TypedValue.COMPLEX_UNIT_PX,
        textSize.toFloat()
      )
      // Fixed sizes for the fixedSize layout
      if (fixedSize) {
        setTextViewTextSize(
          binding.tvBalanceSmallValue.id,
          TypedValue.COMPLEX_UNIT_DIP,
          14f
        )
        setTextViewTextSize(
          binding.tvBalanceValueInitialPart.id,
          TypedValue.COMPLEX_UNIT_DIP,
          14f
        )
        setTextViewTextSize(
          binding.tvBalanceValueUnitPart.id,
          TypedValue.COMPLEX_UNIT_DIP,
          14f
        )
      }
    }
  }

  private fun setValueTextColor() {
    binding.tvBalanceBigValue.setTextColor(balanceValueTextColor)
    binding.tvBalanceSmallValue.setTextColor(balanceValueTextColor)
    binding.tvBalanceValueInitialPart.setTextColor(balanceValueTextColor)
    binding.tvBalanceValueUnitPart.setTextColor(balanceValueTextColor)
    binding.tvBalanceValuePeriodicity.setTextColor(balanceValueTextColor)
    binding.tvBalanceValueUnitPartPrefixed.setTextColor(balanceValueTextColor)

    _remoteViews?.apply {
      // Remote views keep the layout's own color while the default is in use; only a different
      // color is pushed.
      if (balanceValueTextColor != ContextCompat.getColor(context, DEFAULT_VALUE_TEXT_COLOR)) {
        setTextColor(binding.tvBalanceBigValue.id, balanceValueTextColor)
        setTextColor(binding.tvBalanceSmallValue.id, balanceValueTextColor)
        setTextColor(binding.tvBalanceValueInitialPart.id, balanceValueTextColor)
        setTextColor(binding.tvBalanceValueUnitPart.id, balanceValueTextColor)
        setTextColor(binding.tvBalanceValuePeriodicity.id, balanceValueTextColor)
        setTextColor(binding.tvBalanceValueUnitPartPrefixed.id, balanceValueTextColor)
      }
    }
  }

  /**
   * Built once from the layout the binding inflates, then displayBalanceValue pushes the full
   * current state, since earlier displays skipped the remote views.
   */
  override val remoteViews: RemoteViews get() =
    _remoteViews ?: run {
      _remoteViews = RemoteViews(
        context.packageName,
        R.layout.balance_value_component
      )
      displayBalanceValue()
      _remoteViews
    } as RemoteViews

  //endregion

  //region Inner classes

  data class BalanceValue(
    var bigValuePart: String? = null,
    var smallValuePart: String? = null
  )

  /**
   * Ordinals are matched against XML integers, so entry order defines which attribute value picks
   * which style.
   */
  enum class UnitFontStyle {
    REGULAR,
    BOLD;

    companion object {
      /**
       * Unknown ordinals fall back to the default style.
       */
      fun fromOrdinal(ordinal: Int) = entries.find { it.ordinal == ordinal }
        ?: DEFAULT_UNIT_TEXT_STYLE
    }
  }

  /**
   * SMALL is ordinal 0 and SMALLEST is 3; XML integers pick entries by this order, and
   * setValueStyle maps each entry to a text appearance.
   */
  enum class ValueFontSize {
    SMALL,
    MEDIUM,
    BIG,
    SMALLEST;

    companion object {
      fun fromOrdinal(ordinal: Int) = entries.find { it.ordinal == ordinal }
        ?: DEFAULT_VALUE_FONT_SIZE
    }
  }

  /**
   * Only INTEGER_WITH_INITIAL_VALUE changes the display, by showing the initial part.
   */
  enum class ValueFormat {
    NUMBER,
    INTEGER_WITH_INITIAL_VALUE;

    companion object {
      fun fromOrdinal(ordinal: Int) = entries.find { it.ordinal == ordinal } ?: DEFAULT_VALUE_FORMAT
    }
  }

  //endregion
}
