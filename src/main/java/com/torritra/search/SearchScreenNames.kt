/*
 * Exposes the activity's view-model store, factory and creation extras as plain functions.
 */
package com.torritra.search

import androidx.activity.ComponentActivity

/* The activity's view model store, factory and extras as the search screen's lazies ask for them. */
internal fun ComponentActivity.getViewModelStore() = viewModelStore
/**
 * Each returns the activity's own property unchanged.
 */
internal fun ComponentActivity.getDefaultViewModelProviderFactory() = defaultViewModelProviderFactory
internal fun ComponentActivity.getDefaultViewModelCreationExtras() = defaultViewModelCreationExtras
