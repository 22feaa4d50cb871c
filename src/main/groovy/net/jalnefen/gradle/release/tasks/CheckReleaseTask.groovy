/*
 * Declares the CHECK_RELEASE grouping task, ordered after the clean workspace check.
 */
package net.jalnefen.gradle.release.tasks

import net.jalnefen.gradle.release.annotation.DependsOn
import net.jalnefen.gradle.release.annotation.Task

@Task(value = TaskType.CHECK_RELEASE,
        description = 'Check if the project can be released.')
@DependsOn(TaskType.CHECK_CLEAN_WORKSPACE)
class CheckReleaseTask extends IntermediateReleaseTask {
}
