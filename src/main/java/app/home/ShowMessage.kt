/*
 * Home event carrying a message, emitted when AI recipe generation fails.
 */
package app.home

data class ShowMessage(val message: String) : HomeEvent
