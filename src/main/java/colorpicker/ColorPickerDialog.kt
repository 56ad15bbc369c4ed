package colorpicker

/** The apply screen's colour sheet. */
typealias ColorPickerDialog = app.color.ColorBottomSheet
