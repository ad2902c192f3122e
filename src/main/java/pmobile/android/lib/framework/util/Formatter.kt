/*
 * Formats numeric strings through DecimalFormat patterns chosen by Type. The companion builds one
 * Formatter per Type the first time that Type is asked for, then reuses it from a map. Each public
 * call strips grouping commas from the input, parses it as a Double and formats it. The result is
 * "-" when the text is not a number. formatStringWSign also puts "+" before positive numbers and
 * appends a suffix.
 */
package pmobile.android.lib.framework.util

import java.text.DecimalFormat

/**
 * The constructor is private, so callers reach instances only through the companion's cached
 * lookup.
 */
class Formatter private constructor(val type: Type) {
    private val decimalFormat: DecimalFormat

    enum class Type {
        ONE_DECIMAL,
        TWO_DECIMAL,
        THREE_DECIMAL,
        FOUR_DECIMAL,
        SIX_DECIMAL,
        ONE_DECIMAL_WITH_TRAILING_ZEOR,
        TWO_DECIMAL_WITH_TRAILING_ZEOR,
        THREE_DECIMAL_WITH_TRAILING_ZEOR,
        FOUR_DECIMAL_WITH_TRAILING_ZEOR,
        SIX_DECIMAL_WITH_TRAILING_ZEOR
    }

    init {
        // A '#' after the point drops trailing zeros and a '0' keeps them. For example, 1234.5
        // gives "1,234.5" under TWO_DECIMAL and "1,234.50" under TWO_DECIMAL_WITH_TRAILING_ZEOR.
        // The "#,##0" part groups the integer digits by three and always shows at least one digit.
        this.decimalFormat = DecimalFormat(
            when (type) {
                Type.ONE_DECIMAL -> "#,##0.#"
                Type.TWO_DECIMAL -> "#,##0.##"
                Type.THREE_DECIMAL -> "#,##0.###"
                Type.FOUR_DECIMAL -> "#,##0.####"
                Type.SIX_DECIMAL -> "#,##0.######"
                Type.ONE_DECIMAL_WITH_TRAILING_ZEOR -> "#,##0.0"
                Type.TWO_DECIMAL_WITH_TRAILING_ZEOR -> "#,##0.00"
                Type.THREE_DECIMAL_WITH_TRAILING_ZEOR -> "#,##0.000"
                Type.FOUR_DECIMAL_WITH_TRAILING_ZEOR -> "#,##0.0000"
                Type.SIX_DECIMAL_WITH_TRAILING_ZEOR -> "#,##0.000000"
                else -> "#,##0.####"
            }
        )

    }
    companion object{
        private val formatterMap: MutableMap<Type, Formatter> = HashMap()
        /**
         * Returns the cached Formatter for the type, or creates one and stores it so later calls
         * reuse it.
         */
        private fun init(type: Type): Formatter {
            var formatter = formatterMap[type]
            if (formatter != null) {
                return formatter
            }
            formatter = getFormatter(type)
            formatterMap[type] = formatter
            return formatter
        }

        private fun getFormatter(type: Type): Formatter {
            return Formatter(type)
        }

        fun formatString(type: Type, input: String): String {
            val cleanedInput = clean(input)
            val formatter = init(type)
            return formatter.formatString(cleanedInput)
        }
        /**
         * Only values above zero get "+". Zero gets no sign, and negatives keep DecimalFormat's
         * own minus. For example, ("-1,234.567", TWO_DECIMAL, "%") gives "-1,234.57%" and ("0",
         * TWO_DECIMAL, "%") gives "0%".
         */
        fun formatStringWSign(type: Type, input: String, suffix:String): String {
            val cleanedInput = clean(input)
            val formatter = init(type)
            return formatter.formatString(cleanedInput, suffix, true)
        }

        private fun clean(input: String): String {
            return input.replace(",", "")
        }
    }
    private fun formatString(input: String) : String {
        val number = input.toDoubleOrNull() ?: return "-"
        return decimalFormat.format(number)
    }

    private fun formatString(input: String, suffix: String = "", wSign : Boolean = false): String {
        val number = input.toDoubleOrNull() ?: return "-"
        val sign = if (number > 0 && wSign) "+" else ""
        return String.format("%s%s%s", sign, decimalFormat.format(number), suffix)
    }
}
