#!/usr/bin/env bash
# sources.sh ROOT OUT: links the app's sources (ROOT/src/main/java and ROOT/stubs/sdk), less the files listed in
# ROOT/build/excludes.txt (paths relative to src/main/java, or stubs/sdk/...), into OUT, the one source root that
# kotlinc and javac read.
set -euo pipefail
root=$1 out=$2
rm -rf "$out"; mkdir -p "$out"
list=$(mktemp)
(cd "$root/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$list"
grep -v '^\s*\(#.*\)\?$' "$root/build/excludes.txt" | sort -u | comm -23 "$list" - | (cd "$root/src/main/java" && xargs -r -d '\n' cp -l --parents -t "$out")
if [ -d "$root/stubs/sdk" ]; then
  (cd "$root/stubs/sdk" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort \
    | comm -23 - <(sed -n 's#^stubs/sdk/##p' "$root/build/excludes.txt" | sort -u) | xargs -r -d '\n' cp -l --parents -t "$out")
fi
echo "sources: $(find "$out" -type f | wc -l) files ($(wc -l < "$list") in src/main/java)"
rm -f "$list"
