/*
 * Declares an empty PREPARE_RELEASE task whose only content is its annotation metadata and
 * inherited IntermediateReleaseTask behaviour.
 */
package net.jalnefen.gradle.release.tasks

import net.jalnefen.gradle.release.annotation.DependsOn
import net.jalnefen.gradle.release.annotation.Task

import static net.jalnefen.gradle.release.tasks.TaskType.CHECK_RELEASE
import static net.jalnefen.gradle.release.tasks.TaskType.PREPARE_RELEASE
import static net.jalnefen.gradle.release.tasks.TaskType.UPDATE_VERSION_TEMPLATES

/**
 * Lists both CHECK_RELEASE and UPDATE_VERSION_TEMPLATES as dependencies, so this task is ordered
 * after each of them.
 */
@Task(value = PREPARE_RELEASE,
        description = 'Prepare files and directories for release task.')
@DependsOn([CHECK_RELEASE, UPDATE_VERSION_TEMPLATES])
class PrepareReleaseTask extends IntermediateReleaseTask {
}
