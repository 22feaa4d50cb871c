/*
 * Names a release task's type, its parent task and its description.
 */
package net.jalnefen.gradle.release.annotation

import java.lang.annotation.*

import net.jalnefen.gradle.release.tasks.TaskType

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@interface Task {
  TaskType value()
  TaskType parent() default TaskType.NONE
  String description()
}
