/*
 * Limits int values marked with TeamType to the five constants 0 through 4. Lint checks this at
 * compile time, and the annotation is not kept in class files.
 */
package com.brivitra.benefit.activity.team;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({TeamType.TEAM_TYPE_0,TeamType.TEAM_TYPE_1,TeamType.TEAM_TYPE_2,TeamType.TEAM_TYPE_3,TeamType.TEAM_TYPE_4})
@Retention(RetentionPolicy.SOURCE)
public @interface TeamType {
    int TEAM_TYPE_0 = 0;
    int TEAM_TYPE_1 = 1;
    int TEAM_TYPE_2 = 2;
    int TEAM_TYPE_3 = 3;
    int TEAM_TYPE_4 = 4;
}
