package com.ixlenia.athome.features.quiz.db;

import androidx.room.q_2;

import org.jetbrains.annotations.NotNull;

import s7.i_2;
import s7.j_2;

public final class QuizDatabaseHolder {
    @NotNull
    public static final i_2 LAZY_DATABASE = j_2.a(new q_2(4));

}
