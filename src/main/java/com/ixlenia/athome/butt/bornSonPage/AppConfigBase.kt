package com.ixlenia.athome.butt.bornSonPage

/**
 * Base of the train module registered in App's module map (TrainModuleImpl); the module is
 * reached through train.TrainModule, so it adds no members.
 */
abstract class AppConfigBase
