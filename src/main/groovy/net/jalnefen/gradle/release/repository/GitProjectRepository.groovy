/*
 * Answers the repository queries by running the git command line in the project's root dir.
 */
package net.jalnefen.gradle.release.repository

import org.gradle.api.Project

class GitProjectRepository implements ProjectRepository {

    String getCurrentBranch(Project project) {
        git(project, 'rev-parse', '--abbrev-ref', 'HEAD')
    }

    // true when HEAD is the commit of its upstream; nothing is fetched
    boolean isSynced(Project project) {
        git(project, 'rev-parse', 'HEAD') == git(project, 'rev-parse', '@{upstream}')
    }

    String getStatus(Project project) {
        git(project, 'status', '--porcelain')
    }

    String getTag(Project project) {
        git(project, 'describe', '--tags', '--abbrev=0')
    }

    String getUpstream(Project project) {
        git(project, 'rev-parse', '--abbrev-ref', '@{upstream}')
    }

    // git's output without its trailing line break; throws with git's message when git fails
    private static String git(Project project, String... args) {
        def process = (['git'] + args.toList()).execute(null, project.rootDir)
        def out = new StringBuilder(), err = new StringBuilder()
        process.waitForProcessOutput(out, err)
        if (process.exitValue() != 0) {
            throw new IllegalStateException("git ${args.join(' ')}: ${err.toString().trim()}")
        }
        out.toString().replaceFirst(/\s+$/, '')
    }
}
