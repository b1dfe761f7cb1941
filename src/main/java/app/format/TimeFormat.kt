package app.format

/** Formats seconds as mm:ss, e.g. 90 → "01:30". */
fun formatRemainingTime(seconds: Int): String = "%02d:%02d".format(seconds / 60, seconds % 60)
