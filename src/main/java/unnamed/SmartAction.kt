package unnamed

import android.util.Patterns

/** A smart action the scan screen offers for the selected text: its button label and what it starts. */
sealed interface SmartAction : ScanAction {
    val label: String

    companion object {
        /** The actions the text holds: mail addresses, links and phone numbers, in that order. */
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
            return actions
        }
    }
}
