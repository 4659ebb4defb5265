/*
 * Holds visit form fields: cameFor and amPm are required, the other fields may be null.
 */
package app.models

class VisitFormData(
    var cameFor: String,
    var label: String?,
    var detail: String?,
    var note: String?,
    var amPm: String
)
