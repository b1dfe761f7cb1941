package app.home

/** The category pick of the recipe editor's dropdown: HomeActions kind 1. */
typealias SelectOptionAction = HomeActions
