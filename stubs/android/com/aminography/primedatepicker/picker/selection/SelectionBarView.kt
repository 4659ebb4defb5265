// Stand-in for aminography primedatepicker (not served): the bar that shows what is picked.
package com.aminography.primedatepicker.picker.selection

interface SelectionBarView
