// Stand-in for aminography primedatepicker (not served): what a picker hands its picked days to.
package com.aminography.primedatepicker.picker.callback

interface BaseDayPickCallback
