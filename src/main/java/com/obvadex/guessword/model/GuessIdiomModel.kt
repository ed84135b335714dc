/*
 * Declares a view model type with no members of its own beyond what BaseViewModel gives it.
 */
package com.obvadex.guessword.model

import app.common.base.BaseViewModel

class GuessIdiomModel : BaseViewModel()
