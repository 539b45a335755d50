package com.app.campk12.coding.profile.ui.fragment.tabs

import app.di.AppComponent
import app.profile.di.LessonSubcomponent

/*
 * The profile tabs' injection: the tabs name the root's profile component factory three ways, and
 * what it injects into them is the shown user's view-model factory.
 */
fun AppComponent.createProfileHandler() = createProfileSubcomponent()

fun AppComponent.profileComponentFactory() = createProfileSubcomponent()

fun AppComponent.authenticatedSubComponentFactory() = createProfileSubcomponent()

fun LessonSubcomponent.inject(fragment: SkillsFragment) { fragment.factory = viewModelFactory }

fun LessonSubcomponent.inject(fragment: ProjectFragment) { fragment.factory = viewModelFactory }
