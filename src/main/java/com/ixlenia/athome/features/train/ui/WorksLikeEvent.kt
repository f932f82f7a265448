package com.ixlenia.athome.features.train.ui

/** Bus event: a coach's work was liked or unliked, so lists showing works redraw. */
class WorksLikeEvent
