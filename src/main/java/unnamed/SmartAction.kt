package unnamed

import android.util.Patterns

/** A smart action the scan screen offers for the selected text: its button label and what it starts. */
sealed interface SmartAction : ScanAction {
    val label: String

    companion object {
        /** A house number beside a street word: "12 Baker Street London", "Hauptstraße 5"; the rest of its line goes with it. */
        private val ADDRESS = Regex("""\b\d+[a-z]?,? (?:[\p{L}'.-]+ ){0,3}(?:Street|St|Road|Rd|Avenue|Ave|Lane|Way|Drive|Boulevard)\b[^\n]*|[\p{L}-]*(?:[Ss]tra(?:ß|ss)e|[Pp]latz) \d+[a-z]?\b[^\n]*""")

        /** The actions the text holds: mail addresses, links, phone numbers and street addresses, in that order. */
        @JvmStatic
        fun detect(text: String): List<SmartAction> {
            val actions = ArrayList<SmartAction>()
            val emails = Patterns.EMAIL_ADDRESS.matcher(text)
            while (emails.find()) actions.add(EmailAction(emails.group()))
            val links = Patterns.WEB_URL.matcher(text)
            while (links.find()) {
                val link = links.group()
                if (actions.none { it is EmailAction && it.address.contains(link) }) {
                    actions.add(OpenUrlAction(if (link.contains("://")) link else "https://$link"))
                }
            }
            val phones = Patterns.PHONE.matcher(text)
            while (phones.find()) {
                if (phones.group().count { it.isDigit() } >= 6) actions.add(CallAction(phones.group()))
            }
            ADDRESS.findAll(text).forEach { actions.add(LocationAction(it.value.trim())) }
            return actions
        }
    }
}
