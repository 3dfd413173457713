/*
 * Lists message kinds, each paired with its own string code.
 */
package by.solrivo.domain.models

enum class MessageType(val messageType: String) {
    TEXT("text"),
    IMAGE("image"),
    OTHER("")
}
