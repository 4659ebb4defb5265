/*
 * Pairs a title with a Fragment; as a plain class, equality is by reference.
 */
package com.torritra.models

import androidx.fragment.app.Fragment

class FragmentWithTitle(var title: String, var fragment: Fragment)
