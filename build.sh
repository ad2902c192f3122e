#!/usr/bin/env bash
# Builds and runs the tests: installs Debian's aapt + android-framework-res if missing, then mvn test.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx6g}"
exec mvn -B -ntp clean test "$@"
