package com.ixlenia.athome.butt.bornSonPage

/**
 * Base of the feature modules that App registers in its module map (QuizModuleImpl,
 * ReportModuleImpl); the modules are reached through their interfaces, so it adds no members.
 */
abstract class ApiModule
